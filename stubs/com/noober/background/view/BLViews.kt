// Stand-in for com.noober.background (no registry serves it): its views as plain Android views;
// the layouts give them ordinary backgrounds instead of its bl_ attributes.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

class BLConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)

class BLEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)

class BLFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)

class BLLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)

class BLTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)

class BLView(context: Context, attrs: AttributeSet?) : View(context, attrs)
