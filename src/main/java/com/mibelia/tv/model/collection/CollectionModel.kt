/*
 * A model class that declares no properties and no methods.
 */
package com.mibelia.tv.model.collection

class CollectionModel
