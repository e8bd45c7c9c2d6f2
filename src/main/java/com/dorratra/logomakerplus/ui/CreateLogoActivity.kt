/*
 * Runs the logo editor screen, where the user builds a logo from stacked layers and saves it as an
 * image file. The layers are a background image view (a picture or a two-colour gradient), an
 * effect image view on top of it, and a sticker view holding logo, photo and text stickers. Font,
 * background and effect lists are filled after onCreate returns. Bottom tabs switch between logo,
 * setting, text and graphic panels, and the seek bars and colour grids in those panels change the
 * currently selected sticker or the layer alphas. Saving renders the container view to a bitmap,
 * writes it under the app's external files directory, and passes the resulting path to
 * SaveSuccessfulActivity.
 */
package com.dorratra.logomakerplus.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.provider.MediaStore
import android.text.Layout
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import com.dorratra.logomakerplus.R
import com.dorratra.logomakerplus.adapter.FontAdaptor
import com.dorratra.logomakerplus.adapter.GraphicBgAdaptor
import com.dorratra.logomakerplus.adapter.GraphicColor1Adaptor
import com.dorratra.logomakerplus.adapter.GraphicColor2Adaptor
import com.dorratra.logomakerplus.adapter.GraphicEffectAdaptor
import com.dorratra.logomakerplus.adapter.LogoAdaptor
import com.dorratra.logomakerplus.adapter.LogoCategoryAdaptor
import com.dorratra.logomakerplus.adapter.SettingColorAdaptor
import com.dorratra.logomakerplus.adapter.ShadowColorAdaptor
import com.dorratra.logomakerplus.adapter.TextColorAdaptor
import com.dorratra.logomakerplus.app.BaseActivity
import com.dorratra.logomakerplus.constant.Constants
import com.dorratra.logomakerplus.constant.beGone
import com.dorratra.logomakerplus.constant.beVisible
import com.dorratra.logomakerplus.constant.showBanner
import com.dorratra.logomakerplus.constant.showInterstitial
import com.dorratra.logomakerplus.constant.showToast
import com.dorratra.logomakerplus.databinding.ActivityCreateLogoBinding
import com.dorratra.logomakerplus.dialog.SaveImageDialog
import com.dorratra.logomakerplus.dialog.SelectImageDialog
import com.dorratra.logomakerplus.dialog.TextDialog
import com.dorratra.logomakerplus.dialog.UnSaveDialog
import com.dorratra.logomakerplus.firebase.Analytics
import com.dorratra.logomakerplus.helper.LoadAllLogos
import com.dorratra.logomakerplus.listener.OnGraphicGradientClick
import com.dorratra.logomakerplus.model.BgEffectModel
import com.dorratra.logomakerplus.model.BgModel
import com.dorratra.logomakerplus.model.ColorModel
import com.dorratra.logomakerplus.model.FontModel
import com.dorratra.logomakerplus.model.LogoModel
import com.dorratra.logomakerplus.sticker.DrawableSticker
import com.dorratra.logomakerplus.sticker.Sticker
import com.dorratra.logomakerplus.sticker.StickerView
import com.dorratra.logomakerplus.sticker.TextSticker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException

/**
 * Acts as the click callback for every adaptor and for the sticker view, so each list and panel
 * reports back through one of the overridden methods below. Changes made from those panels apply
 * to whatever the sticker view reports as its current sticker at that moment.
 */
class CreateLogoActivity : BaseActivity(), View.OnClickListener, GraphicBgAdaptor.OnBackgroundClick,
    GraphicEffectAdaptor.OnBgEffectClick,
    OnGraphicGradientClick, LogoAdaptor.OnLogoClick, SettingColorAdaptor.OnSettingColorClick,
    TextColorAdaptor.OnTextColorClick,
    FontAdaptor.OnFontClick, LogoCategoryAdaptor.OnLogoCategoryClick, ShadowColorAdaptor.OnShadowColorClick,
    StickerView.OnStickerOperationListener {
    lateinit var binding: ActivityCreateLogoBinding
    /**
     * Both come from the launching intent in onCreate; when isEdit is true, the image at path is
     * loaded as the starting background.
     */
    var isEdit = false
    var path = ""
    private var analytics: Analytics? = null
    private lateinit var fontAdaptor: FontAdaptor
    private lateinit var textColorAdaptor: TextColorAdaptor
    private lateinit var shadowColorAdapter: ShadowColorAdaptor
    private lateinit var logoAdaptor: LogoAdaptor
    private lateinit var logoCategoryAdapter: LogoCategoryAdaptor

    private lateinit var graphicBgAdaptor: GraphicBgAdaptor
    private lateinit var graphicEffectAdaptor: GraphicEffectAdaptor
    private lateinit var graphicColor1Adaptor: GraphicColor1Adaptor
    private lateinit var graphicColor2Adaptor: GraphicColor2Adaptor
    private lateinit var settingColorAdaptor: SettingColorAdaptor

    /**
     * Marks that the background or effect layer shows something. Together with the sticker view's
     * isNoneSticker, it decides whether Back asks before leaving, whether Save opens its dialog,
     * and when the empty placeholder returns.
     */
    private var isBackgroundSet = false
    /**
     * Colour used for text shadows, shared by both shadow seek bars and the shadow colour grid;
     * getColorArray starts it at the first entry of the colour array.
     */
    private var shadowColor = 0
    /**
     * The two gradient stops picked so far, kept across clicks; 0 means that stop has not been
     * picked yet.
     */
    private var color1 = 0
    private var color2 = 0

    /**
     * Glide options whose only setting is the load_image error drawable; created in onCreate and
     * force-unwrapped by every Glide call in this class.
     */
    private var options: RequestOptions? = null

    /**
     * Screen name passed as the first argument of the analytics event sent when a save starts.
     */
    private val event: String = "CreateLogoScreen"


    /**
     * Backing lists handed to the adaptors by reference, so items appended later appear once the
     * adaptor is notified.
     */
    private val bgList = ArrayList<BgModel>()
    private val bgEffectList = ArrayList<BgEffectModel>()
    /**
     * Shared by the setting, text colour, shadow colour and both gradient colour adaptors, so a
     * position from any of them indexes this same list.
     */
    private val colorList = ArrayList<ColorModel>()
    private val fontList = ArrayList<FontModel>()
    /**
     * Holds only the logos currently shown: either all logos, or those of the chosen category, as
     * onLogoCategoryClick rewrites it.
     */
    private val logoList = ArrayList<LogoModel>()

    /**
     * ACTION_IMAGE_CAPTURE without an output URI returns a thumbnail bitmap in the "data" extra.
     * That thumbnail becomes a new sticker; a result without it adds nothing.
     */
    private val requestCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val bmp = result.data?.extras?.get("data") as? Bitmap ?: return@registerForActivityResult
                val drawable: Drawable = BitmapDrawable(resources, bmp)
                binding.imageEmpty.beGone()
                binding.stickerView.addSticker(DrawableSticker(drawable))
                binding.stickerView.invalidate()
                // An interstitial is requested after each photo successfully added from the
                // camera, as it is for the gallery below.
                showInterstitial(this)
            }
        }
    private val requestGallery =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A missing result Uri is not rejected here; getDrawableFromUri turns it into the
                // fallback drawable, so a sticker is still added.
                val uri: Uri? = result.data?.data
                binding.imageEmpty.beGone()
                binding.stickerView.addSticker(DrawableSticker(getDrawableFromUri(uri)))
                binding.stickerView.invalidate()
                showInterstitial(this)
            }
        }


    /**
     * Builds a new text sticker holding only the text and centre alignment. The isEdit parameter
     * shadows the field of the same name; it chooses between adding a sticker and handing it to
     * stickerView.replace.
     */
    private fun addTextSticker(strText: String, isEdit: Boolean) {
        val textSticker = TextSticker(this)
        textSticker.text = strText
        textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER)
        // Called after the text is set, so the sticker can size itself to that text.
        textSticker.resizeText()
        if (!isEdit) {
            binding.stickerView.addSticker(textSticker)
        } else {
            binding.stickerView.replace(textSticker)
        }
        binding.stickerView.invalidate()
    }




    /**
     * Runs on the main thread from loadAllLocalDrawable. Index 0 of bgList and bgEffectList is
     * a transparent placeholder, and the click handlers treat position 0 as "clear this layer".
     * Assets must be named f1..f100, back1..back100 and effects_1..effects_100.
     */
    fun execute() {
        bgList.add(BgModel("file:///android_asset/transparent.png"))
        bgEffectList.add(BgEffectModel("file:///android_asset/transparent.png"))

        run {
            try {
                for (i in 1..100) {
                    fontList.add(FontModel("font/f$i.ttf"))
                }
                for (i in 1..100) {
                    bgList.add(BgModel("file:///android_asset/backgrounds/back$i.webp"))
                }
                for (i in 1..100) {
                    bgEffectList.add(BgEffectModel("file:///android_asset/effects/effects_$i.webp"))
                }
                // This call needs logoCategoryAdapter, which initLogoCategory creates only when
                // the same flag is true, so the guard keeps the lateinit field from being read
                // before it is set.
                if (Constants.isAllLogosLoad) {
                    onLogoCategoryClick(0)
                }
            } catch (e: OutOfMemoryError) {
                Log.e("OutOfMemoryError", "OutOfMemoryError")
            }
            // Adaptor notifications must happen on the main thread, where the lists above are
            // filled too.
            runOnUiThread {
                logoAdaptor.notifyDataSetChanged()
                graphicEffectAdaptor.notifyDataSetChanged()
                fontAdaptor.notifyDataSetChanged()
                graphicBgAdaptor.notifyDataSetChanged()
            }
        }
    }

    /**
     * Renders the view, with its background, effect and stickers, into an ARGB_8888 bitmap and
     * writes it under the app's external files directory, as JPEG when the name ends in ".jpg", else
     * as PNG. Returns the absolute path, or "" when an IOException occurs.
     */
    fun executeSaveLogoTask(v: View, completeFileName: String?): String {
        // drawToBitmap needs the view to be laid out, which holds once the user can press Save;
        // the bitmap includes every child of the container, so background, effect and stickers end
        // up in the file.
        val bitmap = v.drawToBitmap(Bitmap.Config.ARGB_8888)
        // The concatenation turns the directory into a string path before File wraps it again.
        val root = "" + getExternalFilesDir(null)
        val myDir = File(root)
        if (!myDir.exists()) {
            // Creates only the last directory level, which is enough for the app's own external
            // files directory.
            myDir.mkdir()
        }
        val file = File(myDir, completeFileName)
        try {
            val out = FileOutputStream(file)
            // The check is case sensitive: "logo.jpg" is written as JPEG, while "logo.png",
            // "logo.JPG" or "logo" are written as PNG.
            val format = if (completeFileName?.endsWith(".jpg") == true) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG
            // Quality 100 is the JPEG maximum; PNG is lossless and ignores this value.
            bitmap.compress(format, 100, out)
            out.flush()
            out.close()
            // The absolute path is what saveLogo forwards to SaveSuccessfulActivity as
            // "saveLogoPath".
            return "" + file.absoluteFile
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Fills colorList from the colors array resource; onCreate calls it before creating the colour
     * adaptors, so they start with a full list.
     */
    private fun getColorArray() {
        val colors = resources.getIntArray(R.array.colors)
        for (color in colors) {
            colorList.add(ColorModel(color))
        }
        // Guards against an empty array resource; shadowColor then stays 0.
        if (colorList.size > 0) {
            shadowColor = colorList[0].color
        }
    }

    /**
     * A missing Uri, IOException (including a missing file) and MalformedURLException lead to the
     * load_image fallback drawable.
     */
    private fun getDrawableFromUri(uri: Uri?): Drawable? {
        try {
            val inputStream: InputStream? =
                if (uri == null) null else contentResolver.openInputStream(uri)
            // use closes the stream even if decoding throws. If Drawable.createFromStream returns
            // null because the data is not an image, that null is returned instead of the
            // fallback.
            if (inputStream != null) return inputStream.use { Drawable.createFromStream(it, "src") }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ResourcesCompat.getDrawable(resources, R.drawable.load_image, null)
    }

    /**
     * Resolves a colour resource against the activity theme; used for the selected and unselected
     * tab text colours.
     */
    private fun getMyColor(@ColorRes color: Int): Int {
        return ResourcesCompat.getColor(resources, color, theme)
    }

    /**
     * Both gradient rows get the same colorList and this activity as callback, so
     * onGraphicGradientClick receives a position into that one list plus a flag telling which stop
     * was picked.
     */
    private fun initGraphicsTab() {
        graphicBgAdaptor = GraphicBgAdaptor(this, bgList, this)
        graphicColor1Adaptor = GraphicColor1Adaptor(this, colorList, this)
        graphicColor2Adaptor = GraphicColor2Adaptor(this, colorList, this)
        graphicEffectAdaptor = GraphicEffectAdaptor(this, bgEffectList, this)

        binding.mainLayout.layoutGraphic.layoutGraphicBg.recyclerGraphicsBg.layoutManager =
            GridLayoutManager(this, 5)
        binding.mainLayout.layoutGraphic.layoutGraphicBg.recyclerGraphicsBg.adapter =
            graphicBgAdaptor

        binding.mainLayout.layoutGraphic.layoutGraphicGradient.recyclerGraphicsGradientColor1.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.mainLayout.layoutGraphic.layoutGraphicGradient.recyclerGraphicsGradientColor1.adapter =
            graphicColor1Adaptor
        binding.mainLayout.layoutGraphic.layoutGraphicGradient.recyclerGraphicsGradientColor2.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.mainLayout.layoutGraphic.layoutGraphicGradient.recyclerGraphicsGradientColor2.adapter =
            graphicColor2Adaptor

        binding.mainLayout.layoutGraphic.layoutGraphicEffect.recyclerGraphicsEffect.layoutManager =
            GridLayoutManager(this, 5)
        binding.mainLayout.layoutGraphic.layoutGraphicEffect.recyclerGraphicsEffect.adapter =
            graphicEffectAdaptor
    }

    /**
     * Each bottom tab registers both its icon and its label view, and onClick matches both ids in
     * the same branch, so tapping either one selects the tab.
     */
    private fun initListeners() {
        binding.stickerView.setOnStickerOperationListener(this)
        binding.stickerMainLayout.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)
        binding.imgClear.setOnClickListener(this)

        // Main Layout /
        binding.mainLayout.imgLogo.setOnClickListener(this)
        binding.mainLayout.imgSetting.setOnClickListener(this)
        binding.mainLayout.imgText.setOnClickListener(this)
        binding.mainLayout.imgGraphics.setOnClickListener(this)
        binding.mainLayout.imgSave.setOnClickListener(this)

        binding.mainLayout.logo.setOnClickListener(this)
        binding.mainLayout.setting.setOnClickListener(this)
        binding.mainLayout.text.setOnClickListener(this)
        binding.mainLayout.graphic.setOnClickListener(this)
        binding.mainLayout.save.setOnClickListener(this)

        // Text Layout /
        binding.mainLayout.layoutText.txtSelectFont.setOnClickListener(this)
        binding.mainLayout.layoutText.txtSelectColor.setOnClickListener(this)
        binding.mainLayout.layoutText.txtSelectShadow.setOnClickListener(this)
        binding.mainLayout.layoutText.txtSelectSpacing.setOnClickListener(this)
        binding.mainLayout.layoutText.txtSelectStroke.setOnClickListener(this)

        // Graphics Layout /
        binding.mainLayout.layoutGraphic.txtSelectBg.setOnClickListener(this)
        binding.mainLayout.layoutGraphic.txtSelectGradient.setOnClickListener(this)
        binding.mainLayout.layoutGraphic.txtSelectEffect.setOnClickListener(this)
        binding.mainLayout.layoutLogo.fabGallery.setOnClickListener(this)
    }

    /**
     * Without category support, every logo goes straight into logoList and the category strip is
     * hidden. With it, only the category adaptor is set up here, with position 0 preselected, and
     * logoList is filled later when execute calls onLogoCategoryClick(0).
     */
    private fun initLogoCategory() {
        if (!Constants.isAllLogosLoad) {
            binding.mainLayout.layoutLogo.recyclerLogosCategory.beGone()
            logoList.addAll(LoadAllLogos.getAllLogos(this))
            logoAdaptor.notifyDataSetChanged()
        } else {
            logoCategoryAdapter =
                LogoCategoryAdaptor(LoadAllLogos.getLogoCategoryList(this), this)
            logoCategoryAdapter.setLastPosition(0)
            binding.mainLayout.layoutLogo.recyclerLogosCategory.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.mainLayout.layoutLogo.recyclerLogosCategory.adapter = logoCategoryAdapter
        }
    }

    /**
     * Must run before initLogoCategory and loadAllLocalDrawable, as both notify logoAdaptor.
     */
    private fun initLogoRecycler() {
        logoAdaptor = LogoAdaptor(this, logoList, this)
        binding.mainLayout.layoutLogo.recyclerLogo.layoutManager = GridLayoutManager(this, 5)
        binding.mainLayout.layoutLogo.recyclerLogo.adapter = logoAdaptor
    }

    /**
     * Each listener reads the current sticker when the value changes, so moving a bar with no text
     * sticker selected changes nothing. The bar position stays as it is and is applied to the next
     * sticker only when that bar or a colour is touched again.
     */
    private fun initSeekBarListener() {
        binding.mainLayout.layoutText.layoutShadow.sbShadowRadius.setOnProgressChangeListener(
            object : DiscreteSeekBar.OnProgressChangeListener {
                override fun onProgressChanged(
                    seekBar: DiscreteSeekBar,
                    value: Int,
                    fromUser: Boolean
                ) {
                    // The radius comes from this bar and both offsets from sbShadowXY, so the
                    // shadow always moves along the diagonal. For example, radius 10 and XY 4 give
                    // a blur of 10 offset by 4 right and 4 down, in shadowColor.
                    if (binding.stickerView.currentSticker is TextSticker) {
                        val sticker = binding.stickerView.currentSticker as TextSticker
                        sticker.setShadowLayer(
                            value.toFloat(),
                            binding.mainLayout.layoutText.layoutShadow.sbShadowXY.progress.toFloat(),
                            binding.mainLayout.layoutText.layoutShadow.sbShadowXY.progress.toFloat(),
                            shadowColor
                        )
                        binding.stickerView.invalidate()
                    }
                }

                override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {}
                override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {}
            })

        binding.mainLayout.layoutText.layoutShadow.sbShadowXY.setOnProgressChangeListener(object :
            DiscreteSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
                // Same shadow call as the radius bar, with this bar's value used for both x and y
                // offsets and the radius read back from sbShadowRadius.
                if (binding.stickerView.currentSticker is TextSticker) {
                    val sticker = binding.stickerView.currentSticker as TextSticker
                    sticker.setShadowLayer(
                        binding.mainLayout.layoutText.layoutShadow.sbShadowRadius.progress.toFloat(),
                        value.toFloat(),
                        value.toFloat(),
                        shadowColor
                    )
                    binding.stickerView.invalidate()
                }
            }

            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {}
            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {}
        })

        binding.mainLayout.layoutText.layoutSpacing.sbTextSpacing.setOnProgressChangeListener(object :
            DiscreteSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(seekBar: DiscreteSeekBar?, value: Int, fromUser: Boolean) {
                binding.mainLayout.layoutText.layoutSpacing.sbTextSpacing.progress = value
                // Progress is scaled by 1/100: a value of 50 gives a spacing of 0.5 passed to the
                // sticker.
                val spacing = value / 100.0
                if (binding.stickerView.currentSticker is TextSticker) {
                    val sticker = binding.stickerView.currentSticker as TextSticker
                    sticker.setTextSpacing(spacing.toFloat())
                    binding.stickerView.invalidate()
                }
            }

            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar?) {}
        })

        binding.mainLayout.layoutText.layoutStroke.sbTextStroke.setOnProgressChangeListener(object :
            DiscreteSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(seekBar: DiscreteSeekBar?, value: Int, fromUser: Boolean) {
                binding.mainLayout.layoutText.layoutStroke.sbTextStroke.progress = value
                // Progress is scaled by 1/10: a value of 25 gives a stroke width of 2.5.
                val strokeWidth = value / 10.0
                if (binding.stickerView.currentSticker is TextSticker) {
                    val sticker = binding.stickerView.currentSticker as TextSticker
                    sticker.setTextStroke(strokeWidth.toFloat())
                    binding.stickerView.invalidate()
                }
            }

            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar?) {}
        })

        binding.mainLayout.layoutGraphic.layoutGraphicBg.sbBackground.setOnProgressChangeListener(object :
            DiscreteSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(seekBar: DiscreteSeekBar?, value: Int, fromUser: Boolean) {
                binding.mainLayout.layoutGraphic.layoutGraphicBg.sbBackground.progress = value
                // Converts progress to view alpha: a value of 40 gives 0.4. Only the background
                // layer fades; stickers and the effect keep their own opacity.
                binding.imageBackground.alpha = (value / 100.0).toFloat()
            }

            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar?) {}
        })
        binding.mainLayout.layoutGraphic.layoutGraphicEffect.sbBgEffect.setOnProgressChangeListener(object :
            DiscreteSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(seekBar: DiscreteSeekBar?, value: Int, fromUser: Boolean) {
                // The effect layer has its own alpha, scaled the same way: a value of 100 makes it
                // fully opaque.
                binding.imageEffect.setAlpha((value / 100.0).toFloat())
            }

            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar?) {}
        })

        binding.mainLayout.layoutGraphic.layoutGraphicGradient.sbBgGradient.setOnProgressChangeListener(object :
            DiscreteSeekBar.OnProgressChangeListener {
            // The gradient is drawn into imageBackground as well, so this bar and sbBackground
            // both set that view's alpha, and whichever moved last wins.
            override fun onProgressChanged(seekBar: DiscreteSeekBar?, value: Int, fromUser: Boolean) {
                binding.mainLayout.layoutGraphic.layoutGraphicGradient.sbBgGradient.progress = value
                binding.imageBackground.alpha = (value / 100.0).toFloat()
            }

            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar?) {}
        })

        binding.mainLayout.layoutSetting.sbSettingColor.setOnProgressChangeListener(object :
            DiscreteSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(seekBar: DiscreteSeekBar?, value: Int, fromUser: Boolean) {
                // The raw progress value is passed unscaled, unlike the layer bars, which divide
                // by 100; with no sticker selected, only the redraw happens.
                val sticker = binding.stickerView.currentSticker
                sticker?.setAlpha(value)
                binding.stickerView.invalidate()
            }

            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar?) {}
        })
    }

    /**
     * The sticker tint grid uses five columns over the shared colour list.
     */
    private fun initSettingColorRecycler() {
        settingColorAdaptor = SettingColorAdaptor(this, colorList, this)
        binding.mainLayout.layoutSetting.recyclerColor.layoutManager = GridLayoutManager(this, 5)
        binding.mainLayout.layoutSetting.recyclerColor.adapter = settingColorAdaptor
    }

    /**
     * All three text grids use five columns; fonts come from fontList, which is filled later by
     * execute, while both colour grids start out full.
     */
    private fun initTextTab() {
        fontAdaptor = FontAdaptor(this, fontList, this)
        textColorAdaptor = TextColorAdaptor(this, colorList, this)
        shadowColorAdapter = ShadowColorAdaptor(this, colorList, this)
        binding.mainLayout.layoutText.recyclerTextFont.layoutManager = GridLayoutManager(this, 5)
        binding.mainLayout.layoutText.recyclerTextFont.adapter = fontAdaptor
        binding.mainLayout.layoutText.recyclerTextColor.layoutManager = GridLayoutManager(this, 5)
        binding.mainLayout.layoutText.recyclerTextColor.adapter = textColorAdaptor
        binding.mainLayout.layoutText.layoutShadow.recyclerShadowColor.layoutManager =
            GridLayoutManager(this, 5)
        binding.mainLayout.layoutText.layoutShadow.recyclerShadowColor.adapter =
            shadowColorAdapter
    }

    /**
     * Dispatchers.Main posts the coroutine instead of running it in place, so execute runs only
     * after onCreate has returned and every adaptor it notifies already exists.
     */
    private fun loadAllLocalDrawable() {
        // fills the font, background and effect lists on the main thread, where their adaptors read them
        CoroutineScope(Dispatchers.Main).launch {
            execute()
        }
    }

    /**
     * Puts all three graphic sub-tab buttons back in the unselected style; each graphic sub-tab
     * branch in onClick calls this before highlighting its own button.
     */
    private fun resetGraphicsImages() {
        binding.mainLayout.layoutGraphic.txtSelectBg.setTextColor(
            getMyColor(
                R.color.colorPrimary
            )
        )
        binding.mainLayout.layoutGraphic.txtSelectBg.setBackgroundResource(R.drawable.btn_shape)
        binding.mainLayout.layoutGraphic.txtSelectGradient.setTextColor(
            getMyColor(
                R.color.colorPrimary
            )
        )
        binding.mainLayout.layoutGraphic.txtSelectGradient.setBackgroundResource(R.drawable.btn_shape)
        binding.mainLayout.layoutGraphic.txtSelectEffect.setTextColor(
            getMyColor(
                R.color.colorPrimary
            )
        )
        binding.mainLayout.layoutGraphic.txtSelectEffect.setBackgroundResource(R.drawable.btn_shape)
    }

    /**
     * Hides all three graphic sub-panels, so exactly one is visible after a sub-tab click.
     */
    private fun resetGraphicsLayout() {
        binding.mainLayout.layoutGraphic.layoutGraphicBg.layoutGraphicBackground.beGone()
        binding.mainLayout.layoutGraphic.layoutGraphicGradient.layoutGraphicGradient.beGone()
        binding.mainLayout.layoutGraphic.layoutGraphicEffect.layoutGraphicEffect.beGone()
    }

    /**
     * Shrinks every bottom tab icon and label to 0.7. The chosen tab is then scaled back to 1, and
     * that size difference is the only mark of which tab is active.
     */
    private fun resetImages() {
        scaleView(binding.mainLayout.imgLogo, 0.7f)
        scaleView(binding.mainLayout.txtLogo, 0.7f)
        scaleView(binding.mainLayout.imgSetting, 0.7f)
        scaleView(binding.mainLayout.txtSetting, 0.7f)
        scaleView(binding.mainLayout.imgText, 0.7f)
        scaleView(binding.mainLayout.txtText, 0.7f)
        scaleView(binding.mainLayout.imgGraphics, 0.7f)
        scaleView(binding.mainLayout.txtGraphic, 0.7f)
        scaleView(binding.mainLayout.imgSave, 0.7f)
        scaleView(binding.mainLayout.txtSave, 0.7f)
    }

    /**
     * Hides the four tool panels; the save tab has none, so pressing save leaves the previously
     * shown panel hidden or visible as it was.
     */
    private fun resetMainLayout() {
        binding.mainLayout.layoutLogo.logoLayout.beGone()
        binding.mainLayout.layoutSetting.layoutSetting.beGone()
        binding.mainLayout.layoutText.layoutText.beGone()
        binding.mainLayout.layoutGraphic.layoutGraphic.beGone()
    }

    /**
     * Hides every text sub-panel and resets every text sub-tab button; the text sub-tab branches
     * in onClick then reveal and highlight only their own.
     */
    private fun resetTextTab() {
        binding.mainLayout.layoutText.recyclerTextFont.beGone()
        binding.mainLayout.layoutText.recyclerTextColor.beGone()
        binding.mainLayout.layoutText.layoutShadow.layoutShadow.beGone()
        binding.mainLayout.layoutText.layoutSpacing.layoutSpacing.beGone()
        binding.mainLayout.layoutText.layoutStroke.layoutStroke.beGone()
        setBgView(binding.mainLayout.layoutText.txtSelectFont, false)
        setBgView(binding.mainLayout.layoutText.txtSelectColor, false)
        setBgView(binding.mainLayout.layoutText.txtSelectShadow, false)
        setBgView(binding.mainLayout.layoutText.txtSelectSpacing, false)
        setBgView(binding.mainLayout.layoutText.txtSelectStroke, false)
    }

    /**
     * savedPath is shared between the coroutine and the completion handler.
     * The handler runs once the job ends. If the write failed, the path is "" and
     * SaveSuccessfulActivity receives the empty string. This activity finishes either way.
     */
    fun saveLogo(fileName: String) {
        // Local var captured by both lambdas; its initial "" is what the next screen would receive
        // if the coroutine were cancelled before the write.
        var savedPath = ""
        // The canvas is drawn on the main thread, which owns the view.
        CoroutineScope(Dispatchers.Main).launch {
            // Renders stickerMainLayout, the container holding the background, effect and sticker
            // views.
            savedPath = executeSaveLogoTask(binding.stickerMainLayout, fileName)
        }.invokeOnCompletion {
            // Started from the completion handler, so the next screen opens only after the file
            // write has returned.
            startActivity(
                Intent(this@CreateLogoActivity, SaveSuccessfulActivity::class.java)
                    .putExtra("saveLogoPath", savedPath)
            )
            finish()
        }
    }

    /**
     * Sets both axes to the same factor and leaves the pivot at its default.
     */
    private fun scaleView(v: View, startScale: Float) {
        v.scaleX = startScale
        v.scaleY = startScale
    }

    /**
     * Selected buttons get white text on btn_shape_, and unselected ones get primary-colour text
     * on btn_shape.
     */
    private fun setBgView(textView: TextView, isSelected: Boolean) {
        if (isSelected) {
            textView.setTextColor(getMyColor(R.color.colorWhite))
            textView.setBackgroundResource(R.drawable.btn_shape_)
        } else {
            textView.setTextColor(getMyColor(R.color.colorPrimary))
            textView.setBackgroundResource(R.drawable.btn_shape)
        }
    }

    /**
     * Leaves at once only when both the background flag is false and no sticker exists. Any other
     * state shows UnSaveDialog instead of finishing.
     */
    override fun onBackPressed() {
        if (!isBackgroundSet) {
            if (binding.stickerView.isNoneSticker) {
                finish()
                return
            }
        }
        val unSaveDialog = UnSaveDialog(this)
        unSaveDialog.show()
    }

    /**
     * Position 0 clears the background; the flag stays set while an effect still shows. Both
     * caches are skipped, so each pick decodes the asset again. options is set in onCreate and must
     * exist before any click. The flag is set at once, before the image finishes loading.
     */
    override fun onBackgroundClick(position: Int) {
        // The placeholder is hidden even when position 0 clears the layer; onStickerDeleted and
        // the clear button are the paths that show it again.
        binding.imageEmpty.beGone()
        if (position == 0) {
            // Resource id 0 removes the current image from the view.
            binding.imageBackground.setImageResource(0)
            isBackgroundSet = binding.imageEffect.drawable != null
            return
        }
        // Loads into a CustomTarget as a bitmap instead of straight into the view, and then sets
        // that bitmap on imageBackground when it is ready. Positions index bgList, whose entry 0
        // is the placeholder handled above.
        Glide.with(this)
            .asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .dontAnimate()
            .load(bgList[position].background)
            .apply(options!!)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.imageBackground.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        isBackgroundSet = true
    }

    /**
     * Mirror of onBackgroundClick for the effect layer. Clearing the effect keeps the flag set
     * while the background view still has a drawable, and picking an effect sets it before the
     * image arrives.
     */
    override fun onBgEffectClick(position: Int) {
        binding.imageEmpty.beGone()
        if (position == 0) {
            binding.imageEffect.setImageResource(0)
            isBackgroundSet = binding.imageBackground.drawable != null
            return
        }
        Glide.with(this)
            .asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .dontAnimate()
            .load(bgEffectList[position].bgEffect)
            .apply(options!!)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.imageEffect.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        isBackgroundSet = true
    }

    /**
     * Handles every tab, sub-tab and toolbar button registered in initListeners; panel branches
     * follow one pattern: reset the group, then show and highlight the chosen entry.
     */
    override fun onClick(v: View?) {
        if (v === binding.stickerMainLayout) {
            // Tapping the canvas container toggles the sticker view lock before the id switch
            // runs.
            binding.stickerView.isLocked = !binding.stickerView.isLocked
        }
        when (v?.id) {
            R.id.imgBack -> onBackPressed()

            // Wipes both layers and all stickers and resets the flag, returning the canvas to its
            // empty state with the placeholder shown.
            R.id.imgClear -> {
                binding.imageEmpty.beVisible()
                binding.imageBackground.setImageResource(0)
                binding.imageEffect.setImageResource(0)
                binding.stickerView.removeAllStickers()
                binding.stickerView.invalidate()
                isBackgroundSet = false
            }


            // checkPermission and requestPermission are inherited; without permission, the tap
            // only triggers the request, and the user must press the button again after granting
            // it.
            R.id.fabGallery -> if (!checkPermission()) {
                requestPermission()
            } else {
                val selectImageDialog = SelectImageDialog(
                    this, object : SelectImageDialog.SelectImageInterface {
                        override fun onCameraClick() {
                            // No output Uri is supplied, so the result carries only the thumbnail
                            // that requestCamera reads from the "data" extra.
                            requestCamera.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
                        }

                        override fun onGalleryClick() {
                            val intent = Intent()
                            intent.setType("image/*")
                            intent.setAction(Intent.ACTION_GET_CONTENT)
                            requestGallery.launch(
                                Intent.createChooser(
                                    intent,
                                    "Select Picture"
                                )
                            )
                        }
                    }
                )
                selectImageDialog.show()
            }

            // Selecting the logo tab only swaps the visible panel and tab scaling; logos
            // themselves are added through onLogoClick.
            R.id.img_logo, R.id.logo -> {
                resetImages()
                resetMainLayout()
                binding.mainLayout.layoutLogo.logoLayout.beVisible()
                scaleView(binding.mainLayout.imgLogo, 1f)
                scaleView(binding.mainLayout.txtLogo, 1f)
            }

            R.id.img_setting, R.id.setting -> {
                resetImages()
                resetMainLayout()
                binding.mainLayout.layoutSetting.layoutSetting.beVisible()
                scaleView(binding.mainLayout.imgSetting, 1f)
                scaleView(binding.mainLayout.txtSetting, 1f)
            }

            R.id.img_text, R.id.text -> {
                resetImages()
                resetMainLayout()
                binding.mainLayout.layoutText.layoutText.beVisible()
                scaleView(binding.mainLayout.imgText, 1f)
                scaleView(binding.mainLayout.txtText, 1f)
                // Each selection of the text tab opens the dialog in add mode with empty text, and
                // a confirmed text becomes a new sticker.
                val textDialog = TextDialog(this, object : TextDialog.TextTabInterface {
                    override fun onAddTextSticker(strText: String) {
                        binding.imageEmpty.beGone()
                        addTextSticker(strText, false)
                    }

                    override fun onEditTextSticker(strText: String) {
                        binding.imageEmpty.beGone()
                    }
                }, false, "")
                textDialog.show()
            }

            R.id.img_graphics, R.id.graphic -> {
                resetImages()
                resetMainLayout()
                binding.mainLayout.layoutGraphic.layoutGraphic.beVisible()
                scaleView(binding.mainLayout.imgGraphics, 1f)
                scaleView(binding.mainLayout.txtGraphic, 1f)
            }

            // With an empty canvas, the save button is disabled, a toast is shown, and a posted
            // task enables it again 1000 ms later, so repeated taps within that second do nothing.
            R.id.img_save, R.id.save ->                 // Save Layout /
                if (!isBackgroundSet && binding.stickerView.isNoneSticker) {
                    binding.mainLayout.imgSave.isEnabled = false
                    showToast(getString(R.string.save))
                    Handler(
                        mainLooper
                    ).postDelayed({ binding.mainLayout.imgSave.isEnabled = true }, 1000)
                } else {
                    // Only the save icon and label are rescaled; resetMainLayout is not called
                    // here.
                    resetImages()
                    analytics?.sendEventAnalytics(event, "SaveImage")
                    scaleView(binding.mainLayout.imgSave, 1f)
                    scaleView(binding.mainLayout.txtSave, 1f)
                    val saveImageDialog =
                        SaveImageDialog(
                            this@CreateLogoActivity,
                            SaveImageListener(binding, this@CreateLogoActivity)

                        )

                    saveImageDialog.show()
                }

            // The text sub-tabs switch between the font grid, colour grid, shadow panel, spacing
            // bar and stroke bar inside the text panel.
            R.id.txtSelectFont -> {
                resetTextTab()
                setBgView(binding.mainLayout.layoutText.txtSelectFont, true)
                binding.mainLayout.layoutText.recyclerTextFont.beVisible()
            }

            R.id.txtSelectColor -> {
                resetTextTab()
                setBgView(binding.mainLayout.layoutText.txtSelectColor, true)
                binding.mainLayout.layoutText.recyclerTextColor.beVisible()
            }

            R.id.txtSelectShadow -> {
                resetTextTab()
                setBgView(binding.mainLayout.layoutText.txtSelectShadow, true)
                binding.mainLayout.layoutText.layoutShadow.layoutShadow.beVisible()
            }

            R.id.txtSelectSpacing -> {
                resetTextTab()
                setBgView(binding.mainLayout.layoutText.txtSelectSpacing, true)
                binding.mainLayout.layoutText.layoutSpacing.layoutSpacing.beVisible()
            }

            R.id.txtSelectStroke -> {
                resetTextTab()
                setBgView(binding.mainLayout.layoutText.txtSelectStroke, true)
                binding.mainLayout.layoutText.layoutStroke.layoutStroke.beVisible()
            }

            // The graphic sub-tabs switch between the background grid, gradient colour rows and
            // effect grid.
            R.id.txtSelectBg -> {
                resetGraphicsImages()
                resetGraphicsLayout()
                setBgView(binding.mainLayout.layoutGraphic.txtSelectBg, true)
                binding.mainLayout.layoutGraphic.layoutGraphicBg.layoutGraphicBackground.beVisible()
            }

            R.id.txtSelectGradient -> {
                resetGraphicsImages()
                resetGraphicsLayout()
                setBgView(binding.mainLayout.layoutGraphic.txtSelectGradient, true)
                binding.mainLayout.layoutGraphic.layoutGraphicGradient.layoutGraphicGradient.beVisible()
            }

            R.id.txtSelectEffect -> {
                resetGraphicsImages()
                resetGraphicsLayout()
                setBgView(binding.mainLayout.layoutGraphic.txtSelectEffect, true)
                binding.mainLayout.layoutGraphic.layoutGraphicEffect.layoutGraphicEffect.beVisible()
            }
        }
    }

    /**
     * Constants.isEditLogo is reset on every entry to this screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateLogoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Clears the shared edit flag each time this screen is created.
        Constants.isEditLogo = false


        // permitAll turns off every StrictMode thread check for this process's main thread,
        // including disk and network access.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        // The soft keyboard overlays the window instead of resizing or panning the canvas.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // Glide Options /
        options = RequestOptions().error(R.drawable.load_image)

        analytics = Analytics(this)

        // Ad Code /
        Constants.adCounterMain++
        if (Constants.adCounterMain == 2) {
            showInterstitial(this)
            Constants.adCounterMain = 0
        }
        showBanner(
            this,
            binding.include.adViewContainer,
            binding.include.constraintAd
        )

        // isEdit - LogoRecycler /
        val extras = intent.extras
        // A missing extras bundle or missing key both mean a new logo.
        isEdit = extras?.getBoolean("isEdit") ?: false
        if (isEdit) {
            path = extras?.getString("path") ?: ""
            // The flag is set before the image loads, so Save and Back treat the canvas as
            // non-empty at once.
            isBackgroundSet = true
            binding.imageEmpty.beGone()
            Glide.with(this)
                .load(path)
                .apply(options!!)
                .into(binding.imageBackground)
        }

        // initialize /
        initListeners()
        initLogoRecycler()
        getColorArray()
        initSettingColorRecycler()
        initTextTab()
        initGraphicsTab()
        initSeekBarListener()

        // LogoCategory /
        initLogoCategory()

        // load logos /
        loadAllLocalDrawable()
    }

    /**
     * Each click loads a new Typeface from the asset path stored in fontList. The font is applied
     * only to a selected text sticker, and any other selection shows a toast.
     */
    override fun onFontClick(position: Int) {
        val typeface = Typeface.createFromAsset(assets, fontList[position].font)
        if (binding.stickerView.currentSticker is TextSticker) {
            val sticker = binding.stickerView.currentSticker as TextSticker
            sticker.setTypeface(typeface)
            binding.stickerView.invalidate()
        } else {
            showToast(getString(R.string.select_text))
        }
    }

    /**
     * Position 0 is the transparent entry of the shared colour list, so it clears the background
     * instead of picking a colour. The background, gradient and effect panels share
     * isBackgroundSet, so clearing one of them keeps it set while the other layer still shows.
     */
    override fun onGraphicGradientClick(position: Int, isColor1: Boolean) {
        binding.imageEmpty.beGone()
        if (position == 0) {
            binding.imageBackground.setImageResource(0)
            isBackgroundSet = binding.imageEffect.drawable != null
            return
        }
        // Only the picked stop is replaced; the other keeps its earlier value, so two clicks build
        // a two-colour gradient.
        if (isColor1) {
            color1 = colorList[position].color
        } else {
            color2 = colorList[position].color
        }
        // For example, picking red as colour 1 first gives [red, red], a solid fill; then picking
        // blue as colour 2 gives [red, blue], running from red at the top to blue at the bottom.
        val colors = if (color1 != 0 && color2 != 0) {
            intArrayOf(color1, color2)
        } else if (color1 != 0) {
            intArrayOf(color1, color1)
        } else if (color2 != 0) {
            intArrayOf(color2, color2)
        } else {
            intArrayOf()
        }
        val gradientDrawable =
            GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        // Zero radius keeps square corners so the gradient fills the whole view.
        gradientDrawable.cornerRadius = 0f
        Glide.with(this)
            .load(gradientDrawable)
            .transition(
                DrawableTransitionOptions.with(DrawableAlwaysCrossFadeFactory())
            )
            .apply(options!!)
            .into(binding.imageBackground)
        // The gradient replaces any background image, since both go to imageBackground.
        isBackgroundSet = true
    }

    /**
     * Marks the chosen category as enabled, refreshes its item, and rebuilds logoList from all
     * logos whose categoryName equals that category's name. A category with no matching logos
     * leaves the grid empty.
     */
    override fun onLogoCategoryClick(position: Int) {
        LoadAllLogos.getLogoCategoryList(this)[position].isEnable = true
        logoCategoryAdapter.notifyItemChanged(position)
        logoList.clear()
        for (logo in LoadAllLogos.getAllLogos(this)) {
            if (logo.categoryName == LoadAllLogos.getLogoCategoryList(this)[position].categoryName
            ) {
                logoList.add(logo)
            }
        }
        logoAdaptor.notifyDataSetChanged()
    }

    override fun onLogoClick(position: Int) {
        binding.imageEmpty.beGone()
        // Wraps the stored bitmap in a new BitmapDrawable, so each click adds a separate sticker
        // even for the same logo.
        val drawable: Drawable = BitmapDrawable(resources, logoList[position].bitmap)
        binding.stickerView.addSticker(DrawableSticker(drawable))
        binding.stickerView.invalidate()
    }

    /**
     * Tints only drawable stickers, with a MULTIPLY filter: white areas take the chosen colour and
     * black stays black. A text sticker or no selection both lead to the same toast.
     */
    override fun onSettingColorClick(position: Int) {
        binding.stickerView.currentSticker?.let {
            if (it is DrawableSticker) {
                val drawable: Drawable = it.drawable
                drawable.colorFilter =
                    PorterDuffColorFilter(colorList[position].color, PorterDuff.Mode.MULTIPLY)
                binding.stickerView.currentSticker?.setDrawable(drawable)
                binding.stickerView.invalidate()
            } else {
                showToast(getString(R.string.select_sticker))
            }
        } ?: showToast(getString(R.string.select_sticker))
    }

    /**
     * The new colour is stored first, so it applies to later shadow changes even when no text
     * sticker is selected now; a selected text sticker is restyled at once using the current bar
     * positions.
     */
    override fun onShadowColorClick(position: Int) {
        shadowColor = colorList[position].color
        if (binding.stickerView.currentSticker is TextSticker) {
            val shadow = binding.mainLayout.layoutText.layoutShadow
            val sticker = binding.stickerView.currentSticker as TextSticker
            sticker.setShadowLayer(
                shadow.sbShadowRadius.progress.toFloat(),
                shadow.sbShadowXY.progress.toFloat(),
                shadow.sbShadowXY.progress.toFloat(),
                shadowColor
            )
            binding.stickerView.invalidate()
        }
    }

    /**
     * The remaining sticker callbacks only log, apart from deletion and double tap below.
     */
    override fun onStickerAdded(sticker: Sticker) {
        Log.e("Sticker", "onStickerAdded")
    }

    override fun onStickerClicked(sticker: Sticker) {
        Log.e("Sticker", "onStickerClicked")
    }

    /**
     * The placeholder returns only when the last sticker is gone and neither layer is set.
     */
    override fun onStickerDeleted(sticker: Sticker) {
        Log.e("Sticker", "onStickerDeleted")
        if (!isBackgroundSet && binding.stickerView.isNoneSticker) {
            binding.imageEmpty.beVisible()
        }
    }

    /**
     * Only text stickers react: the dialog opens in edit mode with the current text, and the
     * confirmed text goes to addTextSticker in replace mode. That builds a fresh sticker from the
     * text and centre alignment only, so the typeface, colour, shadow, spacing and stroke set on
     * the old sticker are not copied over by this code.
     */
    override fun onStickerDoubleTapped(sticker: Sticker) {
        Log.e("Sticker", "onStickerDoubleTapped")
        if (binding.stickerView.currentSticker is TextSticker) {
            val currentText = (binding.stickerView.currentSticker as TextSticker).text.toString()
            val textDialog = TextDialog(this, object : TextDialog.TextTabInterface {
                override fun onAddTextSticker(strText: String) {}
                override fun onEditTextSticker(strText: String) {
                    addTextSticker(strText, true)
                }
            }, true, currentText)
            textDialog.show()
        }
    }

    override fun onStickerDragFinished(sticker: Sticker) {
        Log.e("Sticker", "onStickerDragFinished")
    }

    override fun onStickerFlipped(sticker: Sticker) {
        Log.e("Sticker", "onStickerFlipped")
    }

    override fun onStickerTouchedDown(sticker: Sticker) {
        Log.e("Sticker", "onStickerTouchedDown")
    }

    override fun onStickerZoomFinished(sticker: Sticker) {
        Log.e("Sticker", "onStickerZoomFinished")
    }

    /**
     * Applies the colour to a selected text sticker; any other selection shows the select-text
     * toast.
     */
    override fun onTextColorClick(position: Int) {
        if (binding.stickerView.currentSticker is TextSticker) {
            val sticker = binding.stickerView.currentSticker as TextSticker
            sticker.setTextColor(colorList[position].color)
            binding.stickerView.invalidate()
        } else {
            showToast(getString(R.string.select_text))
        }
    }

    /**
     * Ignores both the data source and the first-resource flag, so Glide cross-fades the gradient
     * on every load, including memory-cache hits.
     */
    class DrawableAlwaysCrossFadeFactory : TransitionFactory<Drawable> {
        /**
         * One 300 ms transition with cross-fading enabled is built per factory and returned by
         * every build call.
         */
        val crossFadeTransition = DrawableCrossFadeTransition(300, true)

        override fun build(dataSource: DataSource?, isFirstResource: Boolean): Transition<Drawable> {
            return crossFadeTransition
        }
    }
}
