/*
 * Sends data-binding lookups to the app package's own mapper by adding it to the merged mapper at
 * construction.
 */
package androidx.databinding;

/** The mapper DataBindingUtil loads by name; the data-binding compiler would generate it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.renvolix.earnfactoresdalys.DataBinderMapperImpl());
    }
}
