/*
 * Lets the user pick photos for a video template: all photos appear in a three-column grid and the
 * chosen ones in a horizontal strip, which can be reordered by dragging. initParams reads the
 * template folder, id, type and photo limit from the intent before initView uses them for the
 * counter text, the view model limit and the selected-strip adapter. Adapter click listeners
 * forward add and remove actions to the view model, and LiveData observers redraw both lists, the
 * counter and the start button. A drag in the strip comes back through ItemTouchHelperCallback to
 * onMove. Pressing back opens a hint dialog instead of closing the screen.
 */
package com.zalrotia.layer_modules.module_home.ui

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrotia.framework.binding.command.BindingCommand
import com.zalrotia.framework.binding.command.BindingConsumer
import com.zalrotia.framework.binding.onClickTrackCommand
import com.zalrotia.framework.burypoint.ItemClickTrackEntity
import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.ActivitySelectPhotosBinding
import com.zalrotia.layer_modules.module_home.AllPhotosAdapter
import com.zalrotia.layer_modules.module_home.IMoveAndSwipeCallback
import com.zalrotia.layer_modules.module_home.ItemTouchHelperCallback
import com.zalrotia.layer_modules.module_home.OnAddBtnClickListener
import com.zalrotia.layer_modules.module_home.OnRemoveBtnClickListener
import com.zalrotia.layer_modules.module_home.SelectedPhotosAdapter
import com.zalrotia.layer_modules.module_home.viewmodel.SelectPhotosViewModel
import com.zalrotia.layer_modules.module_video.VEHelper
import com.zalrotia.layer_modules.module_video.ui.dialog.CYProgressDialogFragment
import com.zalrotia.layer_modules.module_video.ui.dialog.SelectPhotosHintDialogFragment
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.cy.CYActivity
import com.zalrotia.layer_modules.pub.cyconfig.loading.CYBaseViewConfig
import com.zalrotia.layer_modules.pub.ext.setSingleClick
import com.zalrotia.layer_modules.pub.util.CYTrackUtil
import com.shixing.sxvideoengine.SXTemplate

/**
 * 选择照片页面
 */
class SelectPhotosActivity : CYActivity<ActivitySelectPhotosBinding, SelectPhotosViewModel>(),
    IMoveAndSwipeCallback {

    /**
     * Assigned in initParams from a non-null-asserted extra, so a missing "template_folder" extra
     * throws there, before any view code runs.
     */
    private lateinit var mTemplateFolder: String
    private var mTemplateID: Int = 0
    private var mTemplateType: Int = 0

    /**
     * Lazy, so the dialog is built on first use, which is the observer binding near the end of
     * initView.
     */
    private val mProgressDialog: CYProgressDialogFragment by lazy {
        CYProgressDialogFragment.Factory.create("制作中，马上就可以看到最终效果", false)
    }

    /**
     * Lazy, so mTemplateID and mTemplateType are read on the first back press, after initParams
     * has set them; the dialog's close action is the only path in this class that calls finish().
     */
    private val mSelectPhotosHintDialogFragment by lazy {
        SelectPhotosHintDialogFragment().apply {
            setOnCloseClick {
                finish()
            }
            setTrackImformation(mTemplateID.toString(), mTemplateType.toString())
        }
    }

    private lateinit var allPhotosAdapter: AllPhotosAdapter
    private lateinit var selectedPhotosAdapter: SelectedPhotosAdapter
    /**
     * Starts at 10 but initParams always overwrites it, with the extra or with the replaceable
     * count VEHelper reports for the folder.
     */
    var mPhototsNUm: Int = 10

    override fun getLayoutId(): Int {
        return R.layout.activity_select_photos
    }

    override fun initParams() {
        super.initParams()

        mTemplateFolder = intent
            .getStringExtra("template_folder")!!

        mTemplateID = intent.getIntExtra("template_id", 0)
        mTemplateType = intent.getIntExtra("template_type", 0)
        // The fallback is computed from mTemplateFolder, so the folder must be assigned before
        // this line.
        mPhototsNUm = intent.getIntExtra(
            "template_max_pic",
            VEHelper.getEnableReplaceNumber(mTemplateFolder)
        )
    }

    override fun initVariableId(): Int {
        return 3
    }

    /**
     * super is not called, so back never closes the screen directly; closing goes through the hint
     * dialog.
     */
    override fun onBackPressed() {
        mSelectPhotosHintDialogFragment.show(supportFragmentManager, "")
    }

    override fun initView() {
        //初始化字体
        SXTemplate.setFontFolder(getExternalFilesDir("fonts")!!.path)

        //第一次进入此页面显示第一遍引导页
        if (!CYAppCache.getSelectPhototsGUideState()) {
            // The else-if means at most one guide starts per visit: the first guide until its flag
            // is set, then the second until its own flag is set.
            CYRouter.startSelectPhototsFristGuideActivity()
        } else if (!CYAppCache.getMakeWorksGuideState()) {
            CYRouter.startSelectPhototsSecondGuideActivity()
        }

        //返回按钮
        binding.tbvTitle.mBinding.ivBack.setSingleClick {
            onBackPressed()
        }

        //更新素材点击个数
        binding.tvSourceActivitySelectPhotos.text = "已选择0个素材，最多可选" + mPhototsNUm + "个"
        // The view model gets the same limit as the counter text and SelectedPhotosAdapter, so all
        // three agree.
        viewModel.setPhotosNum(mPhototsNUm)

        //所有图片列表初始化
        allPhotosAdapter = AllPhotosAdapter()
        binding.rvAllActivitySelectPhotos.apply {
            layoutManager = GridLayoutManager(
                this@SelectPhotosActivity,
                3,
                GridLayoutManager.VERTICAL,
                false
            )
            adapter = allPhotosAdapter
        }
        //已选列表初始化
        selectedPhotosAdapter = SelectedPhotosAdapter(mPhototsNUm)
        binding.rvSelectedActivitySelectPhotos.apply {
            layoutManager = LinearLayoutManager(
                this@SelectPhotosActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = selectedPhotosAdapter
        }

        // Must run after both adapters are assigned, because setClick writes listeners into these
        // lateinit fields.
        setClick()

        //已选列表拖动事件建立
        val callback = ItemTouchHelperCallback()
        // Routes drag events from the selected strip back to this activity's onMove.
        callback.setiMoveAndSwipeCallback(this)
        ItemTouchHelper(callback).attachToRecyclerView(binding.rvSelectedActivitySelectPhotos)

        //所有图片列表订阅
        viewModel.mPhotos.observe(this) {
            // The emitted value is ignored and the current value is reread; it is copied into a
            // new mutable list for the adapter.
            viewModel.mPhotos.value?.let {
                allPhotosAdapter.data = it.toMutableList()
            }
        }
        //已选图片的订阅
        viewModel.mSelectPhotos.observe(this) {
            viewModel.selectPhotos.value?.let {
                // An empty selection makes the start button unclickable and grey and shows the
                // empty-state group; otherwise it turns red and clickable. For example, with 3
                // photos chosen and a limit of 10, the counter reads "已选择3个素材，最多可选10个".
                if (it.size == 0) {
                    binding.btnActivitySelectPhotos.isClickable = false
                    binding.btnActivitySelectPhotos.setBackgroundResource(R.drawable.modules_bg_grey_radius_6)
                    binding.gpNoSelectActivitySelectPhotos.visibility = View.VISIBLE
                    binding.gpSelectedActivitySelectPhotos.visibility = View.GONE
                } else {
                    binding.btnActivitySelectPhotos.isClickable = true
                    binding.btnActivitySelectPhotos.setBackgroundResource(R.drawable.modules_bg_red_radius_6)
                    binding.gpNoSelectActivitySelectPhotos.visibility = View.GONE
                    binding.gpSelectedActivitySelectPhotos.visibility = View.VISIBLE
                }
                selectedPhotosAdapter.data = it

                //更新素材点击个数
                binding.tvSourceActivitySelectPhotos.text =
                    "已选择" + it.size + "个素材，最多可选" + mPhototsNUm + "个"
                // Scrolls the strip toward its end so the latest photo comes into view.
                binding.rvSelectedActivitySelectPhotos.smoothScrollToPosition(it.size)
            }
        }

        //进度框的绑定
        mProgressDialog.observer(
            viewModel.mDialogProgress,
            viewModel.mProgressDialogVisible,
            this
        )

        //开始制作点击事件
        binding.btnActivitySelectPhotos.onClickTrackCommand(
            BindingCommand<ItemClickTrackEntity>(
                BindingConsumer {
                    // Tracks the click with the button text and template id and type before
                    // starting the work.
                    CYTrackUtil.clickTrack(
                        it,
                        binding.btnActivitySelectPhotos.text.toString(),
                        mTemplateID.toString(),
                        mTemplateType.toString()
                    )
                    // Hands the folder to the view model; progress shows through mDialogProgress
                    // and mProgressDialogVisible bound above.
                    viewModel.commit(mTemplateFolder)
                }
            ), true
        )
    }

    /**
     * 设置列表点击事件
     */
    private fun setClick() {
        allPhotosAdapter.onAddBtnClickListener = object : OnAddBtnClickListener {
            override fun onClick(view: View, imageBean: String, position: Int) {
                // The position is the photo's index in the full grid.
                viewModel.selectPhotos(position, imageBean)
            }
        }

        selectedPhotosAdapter.onRemoveBtnClickListener = object : OnRemoveBtnClickListener {
            override fun onClick(
                view: View,
                imageBean: String,
                position: Int,
                inAllPhotosPosition: Int
            ) {
                // Passes both the index in the strip and the index in the full grid, so the view
                // model can update both lists.
                viewModel.deletePhotos(position, imageBean, inAllPhotosPosition)
            }
        }
    }

    //已选列表项的拖动
    override fun onMove(prePosition: Int, postPosition: Int) {
        // The view model list is reordered first, then the adapter is told of the move so the
        // strip animates without a full rebind; dragging the first item past the second gives
        // onMove(0, 1).
        viewModel.movePhotos(prePosition,postPosition)
        selectedPhotosAdapter.notifyItemMoved(prePosition,postPosition)

        Log.e(prePosition.toString(), postPosition.toString())
    }

    //左右划动
    override fun onSwiped(position: Int) {
    }

    //拖动结束
    override fun clearView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
    }

    //拖动状态变化
    override fun onSelectedChanged(
        viewHolder: RecyclerView.ViewHolder,
        actionState: Int
    ) {
    }

    /**
     * The base loading view is attached to clContainer with an empty setup block.
     */
    override fun getBaseLoadingViewConfig(): CYBaseViewConfig =
        CYBaseViewConfig.Factory.create(binding.clContainer) {
        }

    override fun getPageName(): String {
        return "选择照片视频"
    }
}
