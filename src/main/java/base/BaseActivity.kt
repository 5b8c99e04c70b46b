package base

import androidx.databinding.ViewDataBinding
import com.lantatra.toonavatar.ui.splash.SplashActivity
import splash.SplashActivityInjector

abstract class BaseActivity<DB : ViewDataBinding> : BindingActivity<DB>() {

    abstract val layoutId: Int

    override fun contentLayout() = layoutId

    override fun inject() {
        (generatedComponent() as SplashActivityInjector).injectSplashActivity(this as SplashActivity)
    }
}
