package app.carousel

import com.google.android.material.carousel.CarouselLayoutManager

/** Works the keylines out again for the carousel's current size (Material's refreshKeylineState, not public: by reflection). */
fun CarouselLayoutManager.refreshKeylineState() {
    CarouselLayoutManager::class.java.getDeclaredMethod("refreshKeylineState")
        .apply { isAccessible = true }.invoke(this)
}
