/*
 * Registers the app's own binding mapper with the merged lookup, which asks each added mapper in
 * turn for the binding class of a layout.
 */
package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads: it hands on to the app's mapper (and through it to
 * the adapters library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bramezo.shortvdo.DataBinderMapperImpl());
  }
}
