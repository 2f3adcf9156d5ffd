/*
 * A model class that declares no fields, constructor parameters or methods.
 */
package com.mibelia.tv.model.searchcontent

class SearchContentVideoDataModel
