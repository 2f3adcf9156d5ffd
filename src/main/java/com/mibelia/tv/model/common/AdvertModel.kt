/*
 * A model type with no constructor parameters, properties or members.
 */
package com.mibelia.tv.model.common

class AdvertModel
