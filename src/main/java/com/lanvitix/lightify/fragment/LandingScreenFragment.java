/*
 * Shows one page of the landing carousel. pageIndex comes from the arguments and chooses both an
 * image from pageImages and one of three text views to make visible. The image is scaled to the
 * whole display through a matrix built from the bitmap's decoded bounds.
 */
package com.lanvitix.lightify.fragment;

import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.base.BaseSupportFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class LandingScreenFragment extends BaseSupportFragment {

    private final static String ARG_PARAM1 = "param1";

    /**
     * The order is reversed from the resource names: index 0 shows landing_image3 and index 2
     * shows landing_image1.
     */
    List<Integer> pageImages = new ArrayList<Integer>() {


		private static final long serialVersionUID = 6181423233891165428L;

		{
            add(R.drawable.landing_image3);
            add(R.drawable.landing_image2);
            add(R.drawable.landing_image1);
        }
    };

    /**
     * Stays 0, the first page, when the fragment has no arguments.
     */
    private int pageIndex;

    public LandingScreenFragment() {
        // Required empty public constructor
    }

    /**
     * @param pageIndex of the {@link Fragment}'s.
     * @return New instance of {@link Fragment}'s
     */
    public static LandingScreenFragment newInstance(int pageIndex) {
        LandingScreenFragment fragment = new LandingScreenFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, pageIndex);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageIndex = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View landingScreenView = inflater.inflate(R.layout.fragment_landing_screen, container, false);

        // Load the image resource and add the image
        ImageView landingimage = (ImageView) landingScreenView.findViewById(R.id.landing_image);
        // An index outside 0 to 2 makes get throw IndexOutOfBoundsException.
        int resource = pageImages.get(pageIndex);

        // The matrix is computed from the resource itself, not from the ImageView's drawable, so
        // it can be set before the image.
        landingimage.setImageMatrix(computeImageMatrix(landingimage, resource));
        landingimage.setImageResource(resource);

        // Add the corresponding text for each image.
        if (pageIndex == 1) {
            // The text does not follow the index: page 1 shows text 1, page 0 shows text 2, and
            // page 2 shows text 3.
            landingScreenView.findViewById(R.id.landing_page_text_1).setVisibility(View.VISIBLE);
        } else if (pageIndex == 0) {
            landingScreenView.findViewById(R.id.landing_page_text_2).setVisibility(View.VISIBLE);
        } else if (pageIndex == 2) {
            landingScreenView.findViewById(R.id.landing_page_text_3).setVisibility(View.VISIBLE);
        }

        return landingScreenView;
    }

	private Matrix computeImageMatrix(ImageView imageView, int resource) {
        // Get window width and height
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point windowSize = new Point();
        display.getSize(windowSize);
        int windowWidth = windowSize.x;
        int windowHeight = windowSize.y;

        // Get the drawable original width and height
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, which gives the width and height without loading the
        // bitmap's pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resource, options);
        int drawableWidth = options.outWidth;
        int drawableHeight = options.outHeight;

        // Use ScaleToFill to scale drawable to screen
        Matrix matrix = imageView.getImageMatrix();

        RectF drawableRect = new RectF(0, 0, drawableWidth, drawableHeight);
        RectF viewRect = new RectF(0, 0, windowWidth, windowHeight);
        // FILL scales each axis on its own, so the aspect ratio can change. For example, a
        // 1080x1920 image on a 720x1280 display is scaled by two thirds on both axes, while
        // 1000x1000 on 720x1280 gives 0.72 by 1.28.
        matrix.setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.FILL);

        return matrix;
    }

    @Override
    public String getTrackingName() {
        // Returns null, so this page gives no tracking name.
        return null;
    }
}
