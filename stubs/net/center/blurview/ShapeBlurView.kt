// Stand-in for net.center.blurview (no registry serves it): blurring is rendering, so this is a
// plain view that takes the place and background the layout gives it.
package net.center.blurview

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ShapeBlurView(context: Context, attrs: AttributeSet?) : View(context, attrs)
