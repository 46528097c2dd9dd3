/*
 * Reads the layout table held by the binder mapper and inflates every layout it lists. For each
 * result it checks by reflection that every view and nested binding field is non-null.
 */
package quadalin.lovechat.databinding

import android.util.SparseIntArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import quadalin.lovechat.AppRun
import quadalin.lovechat.DataBinderMapperImpl
import quadalin.telefake.R

/** Every layout the app's binder maps inflates into its binding with each view and include slot filled. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    @Test
    fun everyMappedLayoutFillsItsBinding() {
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        // Adding or removing a data-bound layout changes this count.
        assertEquals(82, lookup.size())
        // Applies the app theme so that layouts using theme attributes can inflate.
        val inflater = LayoutInflater.from(ContextThemeWrapper(AppRun.context, R.style.AppTheme))
        for (i in 0 until lookup.size()) {
            val layout = AppRun.context.resources.getResourceEntryName(lookup.keyAt(i))
            // The parent only supplies layout params; attach is false.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, lookup.keyAt(i), FrameLayout(AppRun.context), false)
            assertNotNull(layout, binding)
            var type: Class<*> = binding.javaClass
            // Walks up from the concrete binding class to ViewDataBinding, so fields declared on
            // the layout's base binding class are checked too.
            while (type != ViewDataBinding::class.java) {
                for (field in type.declaredFields) {
                    // Variable fields and all other non-view fields are skipped.
                    if (!View::class.java.isAssignableFrom(field.type) && !ViewDataBinding::class.java.isAssignableFrom(field.type)) continue
                    field.isAccessible = true
                    assertNotNull("$layout: ${field.name}", field.get(binding))
                }
                type = type.superclass
            }
        }
    }
}
