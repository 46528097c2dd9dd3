/*
 * Declares a Dagger module with no provider methods, so it adds no bindings.
 */
package quadalin.lovechat.core.dagger.modules

import dagger.Module

@Module
class AdModule {

}
