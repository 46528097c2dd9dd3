/*
 * Data-binding mapper that merges in the mapper from quadalin.lovechat.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new quadalin.lovechat.DataBinderMapperImpl());
    }
}
