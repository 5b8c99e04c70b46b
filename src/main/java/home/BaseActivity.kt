/*
 * Data-bound activity base: getLayoutId supplies the layout, and inject goes through the Hilt
 * component.
 */
package home

import androidx.databinding.ViewDataBinding
import base.BindingActivity
import com.lantatra.toonavatar.ui.home.HomeActivity

abstract class BaseActivity<DB : ViewDataBinding> : BindingActivity<DB>() {

    abstract fun getLayoutId(): Int

    override fun contentLayout() = getLayoutId()

    /**
     * The cast throws unless the subclass is a HomeActivity.
     */
    override fun inject() {
        (generatedComponent() as HomeActivityInjector).injectHomeActivity(this as HomeActivity)
    }
}
