package androidx.databinding;

/**
 * The app-level mapper the data-binding compiler generates for each app: DataBindingUtil creates
 * it in its static initialiser and asks it for the binding of every layout. It merges the app's
 * own mapper, which in turn names the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ebiz.finazer.mpay.DataBinderMapperImpl());
  }
}
