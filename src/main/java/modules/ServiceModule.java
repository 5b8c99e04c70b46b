/*
 * Empty Dagger module: no provides, binds or includes are declared here.
 */
package modules;

@dagger.Module
public interface ServiceModule {
}
