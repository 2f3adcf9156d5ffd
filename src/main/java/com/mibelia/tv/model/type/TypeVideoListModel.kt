/*
 * A model class with no body; its instances hold no state.
 */
package com.mibelia.tv.model.type

class TypeVideoListModel
