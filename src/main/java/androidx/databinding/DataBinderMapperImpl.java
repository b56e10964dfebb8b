package androidx.databinding;

/**
 * Entry point that DataBindingUtil loads by name. It merges the app's mapper, which in turn
 * brings in the base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelsanix.appofftimer.DataBinderMapperImpl());
  }
}
