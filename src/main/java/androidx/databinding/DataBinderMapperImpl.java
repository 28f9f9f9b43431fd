/*
 * Merged data binding mapper that registers this app's layout mapper when constructed.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.dada114.DataBinderMapperImpl());
  }
}
