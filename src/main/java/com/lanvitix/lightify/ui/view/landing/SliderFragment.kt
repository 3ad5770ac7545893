package com.lanvitix.lightify.ui.view.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.util.DeviceDependentUtils

/**
 * Onboarding screens with texts
 */
class SliderFragment : Fragment() {

    private var position: Int = 0
    //Landing screen positions
    private var firstLandingScreenPosition: Int = 0
    private val secondLandingScreenPosition: Int = 1
    private val thirdLandingScreenPosition: Int = 2

    /**
     * This list is indexed by page position, so it must hold LANDING_SCREENS_COUNT entries in page
     * order.
     */
    private var landingPagesList: List<Int> = object : ArrayList<Int>() {
        init {
            add(R.drawable.landing_image1)
            add(R.drawable.landing_image2)
            add(R.drawable.landing_image3)

        }

    }

    /**
     * Called to do initial creation of a fragment.
     *
     * @param savedInstanceState
     * @see Fragment.onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without arguments, position stays 0 and the first screen is shown.
            position = it.getInt(IMAGE_KEY)
        }
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @see Fragment.onCreateView
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_sliding_text_layout, null)

        val sliderImage = rootView?.findViewById<View>(R.id.landingImage) as ImageView


        // Throws IndexOutOfBoundsException for a position outside 0 to 2.
        val resource = landingPagesList[position]

        // The fragment must be attached, or activity!! throws. The matrix is built for the same
        // resource that is then set.
        sliderImage.imageMatrix = DeviceDependentUtils.createImageViewMatrix(activity!!, sliderImage, resource)
        sliderImage.setImageResource(resource)
        // Only one of the three text views is made visible, and the others keep their layout
        // visibility.
        if(position == firstLandingScreenPosition){
            rootView.findViewById<TextView>(R.id.tvLandingPage1).visibility = View.VISIBLE
        }else if(position == secondLandingScreenPosition){
            rootView.findViewById<TextView>(R.id.tvLandingPage2).visibility = View.VISIBLE
        }else if(position == thirdLandingScreenPosition) {
            rootView.findViewById<TextView>(R.id.tvLandingPage3).visibility = View.VISIBLE
        }
        return rootView
    }

    companion object {

        /**
         * Keys used for [newInstance] method
         */
        const val IMAGE_KEY = "IMAGE_KEY"

        /**
         * Creates a new instance of the fragment.
         *
         * @return The newly created fragment.
         */
        fun newInstance(position: Int): SliderFragment {
            val onBoardingSlideFragment = SliderFragment()
            val bundle = Bundle()
            // The position goes in the arguments Bundle, so the framework restores it when it
            // recreates the fragment.
            bundle.putInt(IMAGE_KEY, position)
            onBoardingSlideFragment.arguments = bundle
            return onBoardingSlideFragment
        }
    }
}
