/*
 * Makes UrlImageProcessor instances that share one set of constraints. Each process call builds a
 * new GraphicSizer from that bitmap's size and applies it, so the plan matches each input. getKey
 * returns the constraints' describe string, so processors with equal descriptions report equal
 * keys.
 */
package com.jalvelin.juliet.photos.sizing;

import android.content.Context;
import android.graphics.Bitmap;

import com.jalvelin.juliet.images.UrlImageProcessor;

public class GraphicSizerFactory
{
    private final Context context;

	public GraphicSizerFactory(Context context)
	{
        this.context = context;
	}

    public UrlImageProcessor createProcessor(final GraphicOpConstraints constraints)
    {
        return new UrlImageProcessor() {

            private GraphicSizer sizer;

            @Override
            public Bitmap process(Bitmap in)
            {
                // A new sizer is built for each bitmap because its op plan depends on that
                // bitmap's dimensions.
                sizer = new GraphicSizer(constraints, in.getWidth(), in.getHeight());
                return sizer.apply(in);
            }

            @Override
            public String getKey()
            {
                return constraints.describe();
            }
        };
    }
}
