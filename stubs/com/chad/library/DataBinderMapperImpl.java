// Stand-in for the adapter library's data binding mapper; none of its layouts are part of this app.
package com.chad.library;

/**
 * Like the data binding library's own stand-in mapper, it maps no layouts.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
