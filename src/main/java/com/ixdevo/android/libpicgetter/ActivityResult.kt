/*
 * Binds AndroidX Activity Result launchers for cropping, picking an image, taking a photo and
 * requesting camera permission to one fragment, and forwards each result to the matching
 * constructor callback. As a FragmentManager lifecycle callback, it claims the first fragment
 * created, registers six launchers on it, and unregisters them when that same fragment is
 * destroyed. Three gallery routes all feed onPick: the photo picker, an ACTION_PICK contract and
 * GetContent. The launch methods must run only after onFragmentCreated has set the launchers,
 * since they are lateinit.
 */
package com.ixdevo.android.libpicgetter

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.PermissionUtils
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * The callbacks get each result as it arrives. onPick receives null when the user cancels or when
 * a pick yields no Uri.
 */
class ActivityResult(
    val onCropImage: (androidx.activity.result.ActivityResult) -> Unit,
    val onPick: (Uri?) -> Unit,
    val onTakePicture: (Boolean) -> Unit,
    val onRequestPermission: (Boolean) -> Unit,
) : FragmentManager.FragmentLifecycleCallbacks() {
    /**
     * All six are assigned together in onFragmentCreated; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cropImage: ActivityResultLauncher<Intent>
    private lateinit var pickVisualMedia: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var getContent: ActivityResultLauncher<String>
    private lateinit var pickImage: ActivityResultLauncher<Unit>
    private lateinit var takePicture: ActivityResultLauncher<Uri>
    private lateinit var requestPermission: ActivityResultLauncher<String>
    /**
     * The fragment holding the launchers. It is null before the first creation and after that
     * fragment is destroyed, which lets a later fragment take over.
     */
    private var owner: Fragment? = null

    init {
        AppMethodBeat.i(9829);
        AppMethodBeat.o(9829);
    }

    /**
     * Registration happens at creation, before the fragment is started, as the Activity Result API
     * requires. The launchers stay with the first created fragment until it is destroyed.
     */
    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        AppMethodBeat.i(9849);
        // Fragments created while an owner exists are ignored. For example, if A then B are
        // created, only A gets launchers; after A is destroyed, a later fragment C can claim them,
        // while B never does.
        if (owner != null) {
            AppMethodBeat.o(9849);
            return
        }
        owner = f
        cropImage = f.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            AppMethodBeat.i(9862);
            onCropImage(it)
            AppMethodBeat.o(9862);
        }
        pickVisualMedia = f.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            AppMethodBeat.i(9863);
            onPick(it)
            AppMethodBeat.o(9863);
        }
        getContent = f.registerForActivityResult(ActivityResultContracts.GetContent()) {
            AppMethodBeat.i(9864);
            onPick(it)
            AppMethodBeat.o(9864);
        }
        pickImage = f.registerForActivityResult(PickImage()) {
            AppMethodBeat.i(9865);
            onPick(it)
            AppMethodBeat.o(9865);
        }
        takePicture = f.registerForActivityResult(ActivityResultContracts.TakePicture()) {
            AppMethodBeat.i(9866);
            onTakePicture(it)
            AppMethodBeat.o(9866);
        }
        requestPermission = f.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            AppMethodBeat.i(9867);
            onRequestPermission(it)
            AppMethodBeat.o(9867);
        }
        AppMethodBeat.o(9849);
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        AppMethodBeat.i(9853);
        // Identity comparison, so destroying any other fragment leaves the launchers registered.
        if (f !== owner) {
            AppMethodBeat.o(9853);
            return
        }
        owner = null
        // Releases all six launchers of the owning fragment so no further results reach the callbacks.
        requestPermission.unregister()
        takePicture.unregister()
        pickVisualMedia.unregister()
        getContent.unregister()
        pickImage.unregister()
        cropImage.unregister()
        AppMethodBeat.o(9853);
    }

    /**
     * Returns true at once when CAMERA is already granted. Otherwise it starts the permission
     * request and returns false, and the user's answer arrives later through onRequestPermission.
     */
    fun checkCameraPermission(): Boolean {
        AppMethodBeat.i(9854);
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            AppMethodBeat.o(9854);
            return true
        }
        requestPermission.launch(Manifest.permission.CAMERA)
        AppMethodBeat.o(9854);
        return false
    }

    // Falls back to the plain pick intent, then to GetContent, when the photo picker can't be launched
    @Throws(ActivityNotFoundException::class)
    fun openGallery() {
        AppMethodBeat.i(9856);
        try {
            pickVisualMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } catch (e: Throwable) {
            try {
                pickImage.launch(Unit)
            } catch (e1: Throwable) {
                // If GetContent also cannot launch, its exception propagates to the caller, as the
                // Throws annotation declares.
                getContent.launch("image/*")
            }
        }
        AppMethodBeat.o(9856);
    }

    /**
     * The camera app writes the photo to uri. onTakePicture gets true when the image was saved
     * there.
     */
    fun openCamera(uri: Uri) {
        AppMethodBeat.i(9858);
        takePicture.launch(uri)
        AppMethodBeat.o(9858);
    }

    /**
     * Launches the intent as given. The raw ActivityResult, with both result code and data, goes
     * to onCropImage.
     */
    fun openCrop(intent: Intent) {
        AppMethodBeat.i(9860);
        cropImage.launch(intent)
        AppMethodBeat.o(9860);
    }

    /**
     * Contract behind the ACTION_PICK fallback in openGallery, limited to the image MIME types.
     */
    class PickImage : ActivityResultContract<Unit, Uri?>() {
        override fun createIntent(context: Context, input: Unit): Intent {
            AppMethodBeat.i(9817);
            val intent =
                Intent(Intent.ACTION_PICK).addCategory(Intent.CATEGORY_DEFAULT).setType("image/*")
            AppMethodBeat.o(9817);
            return intent;
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            AppMethodBeat.i(9818);
            // Yields the returned data Uri only when resultCode is RESULT_OK; a cancelled result
            // or a null intent gives null.
            val data = intent.takeIf {
                resultCode == Activity.RESULT_OK
            }?.data
            AppMethodBeat.o(9818);
            return data;
        }
    }
}
