// Stand-in for the data-binding compiler's generated androidx.databinding.DataBinderMapperImpl (no annotation processor runs here): the app-wide mapper that DataBindingUtil loads, merging the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixdevo.unionpayment.merchant.DataBinderMapperImpl());
    }
}
