package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates. A data binding build generates this class; here it is
 * written by hand and adds the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.teltavo.smarty.jacket.editor.DataBinderMapperImpl());
  }
}
