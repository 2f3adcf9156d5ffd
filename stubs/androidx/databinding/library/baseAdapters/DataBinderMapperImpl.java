// Stand-in for the data binding library's own mapper (not served from Maven Central); it has no layouts here.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
