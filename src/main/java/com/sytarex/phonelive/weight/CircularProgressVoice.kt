/*
 * Draws a recording progress ring. setProgress clamps the value and requests a redraw, and onDraw
 * sweeps an arc in proportion to progress over max.
 */
package com.sytarex.phonelive.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring around the record button: the seconds recorded, out of 60.
 */
class CircularProgressVoice @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val max = 60f
    private var progress = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
        color = Color.parseColor("#FF7A9C")
    }
    private val oval = RectF()

    fun setProgress(value: Float) {
        // Values outside 0 to 60 are pinned, so 75 draws a full ring and a negative value draws
        // none.
        progress = value.coerceIn(0f, max)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the stroke keeps the ring inside the view bounds.
        val half = paint.strokeWidth / 2
        oval.set(half, half, width - half, height - half)
        // Starts at twelve o'clock and runs clockwise; 15 seconds sweeps 90 degrees.
        canvas.drawArc(oval, -90f, 360f * progress / max, false, paint)
    }
}
