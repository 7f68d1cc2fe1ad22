/*
 * Passes each bitmap from FrameCreator to Recorder until the creator reports its last frame, then
 * ends the recorder.
 */
package com.zalrotia.layer_modules.pub.util.lottie.covert

class RecordingOperation(
        private val recorder: Recorder,
        private val frameCreator: FrameCreator,
        private val mListener: ((current: Int,max:Int) -> Unit)?=null) {

    fun start() {
        while (isRecording()) {
            recorder.nextFrame(frameCreator.generateFrame(mListener))
        }
        recorder.end()
    }

    private fun isRecording(): Boolean = !frameCreator.hasEnded()
}
