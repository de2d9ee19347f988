/*
 * Merges the app package's binding mapper into data binding's lookup when constructed.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belravel.nba.mobileapp.DataBinderMapperImpl());
  }
}
