/*
 * A class with no body, no properties and no methods.
 */
package com.mibelia.tv.model.recommend

class IndexRecommendModel
