package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads by this name (a normal build generates it): it
 * merges the module's mapper, which brings in its dependencies' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sc.meihaomall.DataBinderMapperImpl());
  }
}
