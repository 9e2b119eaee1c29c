// Stand-in for the data binding runtime (androidx.databinding): only what the app and its bindings call.
package androidx.databinding;

/** The mapper DataBindingUtil uses: it hands on to the app's com.jalrerel.duoduo.DataBinderMapperImpl. */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.jalrerel.duoduo.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ClassNotFoundException e) {
            // The app's mapper is not in the build: no layout has a binding.
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make the app's DataBinderMapperImpl", e);
        }
    }
}
