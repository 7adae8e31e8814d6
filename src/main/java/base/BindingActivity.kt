package base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * A screen built on a view binding. onCreate runs the hooks in this order: onPreCreate (before the
 * window exists), readIntentData, the binding as content view, setupSystemBars, initView,
 * initViews, initObservers, initData. Back goes to handleBackPressed, which finishes by default.
 */
abstract class BindingActivity<Bind : ViewBinding> : AppCompatActivity() {

    /** Set in onCreate, before any init hook runs. */
    lateinit var binding: Bind

    /** [binding] under the name some screens read it by. */
    val viewBinding: Bind
        get() = binding

    /** The tag the screen logs under. */
    open val logTag: String
        get() = javaClass.simpleName

    /** Builds the screen's binding; screens override this or its other name, inflateBinding. */
    open fun createBinding(): Bind = inflateBinding()

    /** The other name screens give to createBinding; one of the two must be overridden. */
    open fun inflateBinding(): Bind =
        throw IllegalStateException("$logTag overrides neither createBinding nor inflateBinding")

    /** The page name the screen's events are reported under. */
    open fun getPageName(): String = ""

    open fun onPreCreate() {}

    open fun readIntentData() {}

    open fun setupSystemBars() {}

    open fun initView() {}

    open fun initViews() {}

    open fun initObservers() {}

    open fun initData() {}

    open fun handleBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate()
        super.onCreate(savedInstanceState)
        readIntentData()
        binding = createBinding()
        setContentView(binding.root)
        setupSystemBars()
        initView()
        initViews()
        initObservers()
        initData()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleBackPressed()
        })
    }
}
