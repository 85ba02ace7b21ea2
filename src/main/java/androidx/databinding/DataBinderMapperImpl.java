/*
 * Extends MergedDataBinderMapper, so a lookup tries each added mapper in turn; the constructor
 * adds only the app's.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It holds the app's mapper, which brings in the framework's
 * mapper and the adapters library's through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obtarel.music_spectrum.DataBinderMapperImpl());
    }
}
