package com.zalrotia.layer_modules.pub.util.lottie.covert

/**
 * File-private, so only code in FrameCreator.kt sees this width.
 */
private const val VIDEO_WIDTH_PX = 720f
