/*
 * Receives the parsed envelope animation and shows it in MainActivity's envelope view. A click
 * then either claims today's envelope or opens the envelope page. The choice uses the
 * TodayRedEnvelopeInfoBean passed at construction, so a fresh listener is needed for a click to
 * reflect newer state.
 */
package com.lanrotro.core.main

import android.os.Bundle
import android.view.View
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.indexmodule.core.entity.TodayRedEnvelopeInfoBean
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/** Plays the floating red envelope. */
class ParseCompletionListener(
    private val bean: TodayRedEnvelopeInfoBean,
    private val activity: MainActivity
) : SVGAParser.ParseCompletion {

    /**
     * Runs once the SVGA file has been parsed: it loads the frames, starts playback and sets the
     * click handler.
     */
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val view = activity.binding.svgaRedEnvelope
        view.setVideoItem(videoItem)
        view.startAnimation()
        view.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // When an envelope can be claimed, the click requests it through MainViewModel,
                // and the answer arrives on its redEnvelopeInfoResult. Otherwise the click opens
                // the envelope page with an empty bundle.
                if (bean.canGet) {
                    activity.viewModel.receiveRedEnvelopeInfo()
                } else {
                    RouterHelper.start("/redEnvelope/RedEnvelopeActivity", Bundle())
                }
            }
        })
    }

    override fun onError() {
        // If parsing fails, the view is removed from layout instead of showing an empty animation.
        activity.binding.svgaRedEnvelope.visibility = View.GONE
    }
}
