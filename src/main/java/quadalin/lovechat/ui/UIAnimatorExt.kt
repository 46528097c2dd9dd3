package quadalin.lovechat.ui

// Returns max at 0% progress and moves linearly towards min as progress reaches 100%
fun interpolatePercent(min: Float, max: Float, progress: Float): Float {
    val percent = progress / 100 // Преобразуем проценты в диапазон от 0 до 1
    // Example: min 2, max 10, progress 25 gives 10 - 0.25 * 8 = 8.
    return max - (percent * (max - min))
}
