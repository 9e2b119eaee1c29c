/*
 * Supplies ViewPager pages that each show one image loaded by URL with Picasso, using a pager
 * transformer set up by the adapter. A subclass provides the item layout and the id of its
 * ImageView. setImgUrlsAndBindViewPager, or bindViewPager, must run first to store the URLs and
 * set the pager's offscreen limit and transformer. With two or more URLs the count is
 * Int.MAX_VALUE and each position maps back onto the list by remainder, so pages repeat. Clicks
 * report the list index to a listener set through setClickListener.
 */
package com.norlatra.viewpager

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.squareup.picasso.Picasso
import java.lang.ref.WeakReference

abstract class BaseOverlayPageAdapter(@field:SuppressLint("StaticFieldLeak") private val context: Context) :
    PagerAdapter() {
    private var urls: List<String>? = mutableListOf()
    private var clickListener: OnItemClickListener? = null
    private var bitmaps: Array<WeakReference<Bitmap>?>? = null


    abstract fun createItemView(): View?
    abstract fun getImageViewId(): Int?
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }



    @SuppressLint("CheckResult")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Maps the large virtual position onto the list; for example, 3 URLs and position 7 give
        // index 1. getCount reports 0 for a null or empty list, so the remainder never divides by
        // zero.
        val realPosition = position % urls!!.size
        val s = this.urls!![realPosition]
        val itemView = createItemView()
            ?: throw RuntimeException("you should set a item layout")
        val imageView = findImageView(itemView)
            ?: throw RuntimeException("you should set a item layout")

        // Shows the cached bitmap for this index, if its weak reference still holds one, before
        // Picasso's load.
        if (bitmaps != null && bitmaps!![realPosition] != null && bitmaps!![realPosition]!!.get() != null) {
            imageView.setImageBitmap(bitmaps!![realPosition]!!.get())
        }

        Picasso.with(context).load(s).into(imageView)

        // The listener is read at click time, so one set after the page is created still gets the
        // event.
        imageView.setOnClickListener {
            if (clickListener != null) {
                clickListener!!.onItemClick(realPosition)
            }
        }
        container.addView(itemView)
        return itemView
    }

    fun setClickListener(clickListener: OnItemClickListener) {
        this.clickListener = clickListener
    }

    fun setImgUrlsAndBindViewPager(
        vp: ViewPager,
        urls: List<String>?,
        min: Int,
        aspectRatio: Float = -1.0f,
        widthOutput: Float = -1.0f
    ) {
        this.urls = urls
        if (this.urls == null || this.urls!!.size <= 0) {
            return
        }
        bitmaps = arrayOfNulls(this.urls!!.size)
        vp.offscreenPageLimit = min
        vp.setPageTransformer(true, OverlayTransformer(min, aspectRatio, widthOutput))
    }

    // More than one page reports a huge count so the pager can scroll endlessly
    override fun getCount(): Int =
        if (this.urls == null) 0 else if (this.urls!!.size <= 1) this.urls!!.size else Int.MAX_VALUE

    fun findImageView(rootView: View): ImageView? {
        // Tries the subclass's id first and falls back to the root view; a null id fails at the !!
        // check.
        val imageView = rootView.findViewById<View>(getImageViewId()!!) as ImageView?
        if (imageView != null) {
            return imageView
        }
        if (rootView !is ImageView) {
            throw RuntimeException("you should set one of ImageViews id=card_iv or rootView=ImageView")
        }
        return rootView
    }

    fun bindViewPager(pager: ViewPager, items: List<String>, min: Int) {
        setImgUrlsAndBindViewPager(pager, items, min)
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        // Pages are matched by identity with the view that instantiateItem returns.
        return view === o
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }


}
