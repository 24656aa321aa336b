package app.adview

/** AppBrain's banner view, under the name the settings screen's ad slot creates it by. */
typealias MeasuredView = com.appbrain.AppBrainBanner

/** AppBrain's banner sizes, under the name the ad slot picks one by. */
typealias BannerSize = com.appbrain.AppBrainBanner.BannerSize
