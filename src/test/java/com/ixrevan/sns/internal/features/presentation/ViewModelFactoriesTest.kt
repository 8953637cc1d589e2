/*
 * Checks that each view-model factory builds its view model from the shared CoreDomainProvider,
 * reads its arguments bundle, and wires the preview use cases and the bad-photo detector. get
 * gives every view model a fresh vmN key, so the activity's ViewModelStore never hands back an
 * instance made by an earlier call. badPhotosDetection is a process-wide singleton, so reset
 * clears it after each test.
 */
package com.ixrevan.sns.internal.features.presentation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixrevan.sns.internal.core.domain.CoreDomainProvider
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.ErrorState
import com.ixrevan.sns.internal.features.data.model.common.MrtdMultiDocument
import com.ixrevan.sns.internal.features.data.model.common.MrtdSingleDocument
import com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.MultiMrtdReader
import com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.SingleMrtdReader
import com.ixrevan.sns.internal.features.presentation.camera.photo.CameraPhotoViewModel
import com.ixrevan.sns.internal.features.presentation.camera.photo.CameraPhotoViewModelFactory
import com.ixrevan.sns.internal.features.presentation.camera.photo.selfie.SelfieViewModel
import com.ixrevan.sns.internal.features.presentation.camera.photo.selfie.SelfieViewModelFactory
import com.ixrevan.sns.internal.features.presentation.consent.ConsentViewModel
import com.ixrevan.sns.internal.features.presentation.consent.ConsentViewModelFactory
import com.ixrevan.sns.internal.features.presentation.error.ErrorViewModel
import com.ixrevan.sns.internal.features.presentation.error.ErrorViewModelFactory
import com.ixrevan.sns.internal.features.presentation.esign.ESignViewModel
import com.ixrevan.sns.internal.features.presentation.esign.ESignViewModelFactory
import com.ixrevan.sns.internal.features.presentation.preview.photo.common.PhotoCaptureViewModelFactory
import com.ixrevan.sns.internal.features.presentation.preview.photo.common.PhotoPreviewViewModel
import com.ixrevan.sns.internal.features.presentation.preview.photo.identity.IdentityPreviewViewModel
import com.ixrevan.sns.internal.features.presentation.preview.photo.identity.IdentityPreviewViewModelFactory
import com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd.MrtdPreviewViewModelFactory
import com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd.SNSMRTDReadViewModel
import com.ixrevan.sns.internal.features.presentation.preview.photo.poa.PoaPreviewViewModel
import com.ixrevan.sns.internal.features.presentation.preview.photo.poa.PoaPreviewViewModelFactory
import com.ixrevan.sns.internal.features.presentation.preview.selfie.SelfiePreviewViewModel
import com.ixrevan.sns.internal.features.presentation.preview.selfie.SelfiePreviewViewModelFactory
import com.ixrevan.sns.internal.ff.FeatureFlags
import com.ixrevan.sns.internal.ml.badphotos.BadPhotosDetector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewModelFactoriesTest {
    /**
     * A real FragmentActivity, already set up, owns the ViewModelStore that every get uses.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * One provider serves the whole test class. An identity check against one of its repositories
     * therefore shows that a factory passed the provider's shared instance.
     */
    private val deps = CoreDomainProvider(activity.application)
    /**
     * The IDENTITY document reused by the preview factories. assertSame later shows that it
     * reaches the view model as the same object.
     */
    private val document = Document(DocumentType("IDENTITY"))
    /**
     * Counter behind the vmN keys. It is incremented on every get and never reset within a test.
     */
    private var key = 0

    /**
     * ViewModelProvider keeps one view model per key. Two requests for the same class under one
     * key would return the first instance, so the keys run vm0, vm1, vm2 and so on, one per call.
     */
    private inline fun <reified T : ViewModel> get(factory: ViewModelProvider.Factory): T =
        ViewModelProvider(activity, factory)["vm${key++}", T::class.java]

    @After
    fun reset() = FeatureFlags.INSTANCE.badPhotosDetection().setValue(null)

    /**
     * Each line builds one view model and checks one dependency: mostly that it is the provider's
     * own instance, and for ErrorViewModel that a null bundle still gives a Generic error.
     */
    @Test
    fun everyFactoryBuildsItsViewModel() {
        // The prefill country is passed under extra_prefill_country and comes out as
        // prefillCountry, next to the flow id given to the constructor.
        val camera = get<CameraPhotoViewModel>(CameraPhotoViewModelFactory(activity, "flow", deps, bundleOf("extra_prefill_country" to "DEU")))
        assertEquals("flow" to "DEU", camera.flowId to camera.prefillCountry)
        assertSame(deps.dataRepository, camera.documentUseCase.dynamicRepository)
        assertSame(deps.settingsRepository, camera.settingsRepository)
        assertSame(deps.applicantRepository, get<ConsentViewModel>(ConsentViewModelFactory(activity, deps, null)).applicantRepository)
        assertSame(deps.preferencesStorage, get<ESignViewModel>(ESignViewModelFactory(activity, deps, null)).storage.preferences)
        assertSame(deps.commonRepository, get<SelfieViewModel>(SelfieViewModelFactory(activity, deps, null)).commonRepository)
        assertTrue(get<ErrorViewModel>(ErrorViewModelFactory(activity, deps, null)).error is ErrorState.Generic)
        // A single MRTD document under ARGS_MRTD_DOCUMENT selects SingleMrtdReader.
        assertTrue(get<SNSMRTDReadViewModel>(MrtdPreviewViewModelFactory(activity, deps, bundleOf("ARGS_MRTD_DOCUMENT" to MrtdSingleDocument("ID")))).reader is SingleMrtdReader)
        assertSame(document, get<PhotoPreviewViewModel>(PhotoCaptureViewModelFactory(document, activity, deps, null)).document)
        assertSame(document, get<PoaPreviewViewModel>(PoaPreviewViewModelFactory(document, activity, deps, null)).proofOfAddressUseCase.document)
        // The identity preview's helper must hold the very object that deps.countries() returns.
        assertSame(deps.countries(), get<IdentityPreviewViewModel>(IdentityPreviewViewModelFactory(document, activity, deps, null)).captureHelper.countries)
        val selfie = get<SelfiePreviewViewModel>(SelfiePreviewViewModelFactory(document, activity, deps, null))
        assertSame(deps.dataRepository, selfie.documentDataUseCase.dynamicRepository)
    }

    /**
     * Missing arguments give defaults. No bundle leaves prefillCountry null, a bundle without
     * EXTRA_GALLERY_AVAILABLE leaves the gallery off, and an arg_error bundle replaces the Generic
     * default with the exact object passed.
     */
    @Test
    fun argumentsAndDefaults() {
        assertNull(get<CameraPhotoViewModel>(CameraPhotoViewModelFactory(activity, "flow", deps, null)).prefillCountry)
        val defaults = bundleOf("EXTRA_DOCUMENT_TYPE" to "SELFIE", "EXTRA_COUNTRY_CODE" to "DEU")
        val selfie = get<SelfieViewModel>(SelfieViewModelFactory(activity, deps, defaults))
        assertEquals(listOf("SELFIE", false, "DEU"), listOf(selfie.documentType.value, selfie.galleryAvailable, selfie.countryCode))
        // The same bundle is reused with the flag added. Because get uses a new key, the factory
        // reads the bundle again and gallery becomes available.
        defaults.putBoolean("EXTRA_GALLERY_AVAILABLE", true)
        assertTrue(get<SelfieViewModel>(SelfieViewModelFactory(activity, deps, defaults)).galleryAvailable)
        val error = ErrorState.Generic("title", "message", "code")
        assertSame(error, get<ErrorViewModel>(ErrorViewModelFactory(activity, deps, bundleOf("arg_error" to error))).error)
    }

    /**
     * The reader follows the document kind. A multi document gets MultiMrtdReader, which keeps
     * that same object, and a missing document fails.
     */
    @Test
    fun mrtdReaderFollowsTheDocument() {
        // A document listing two types selects the multi reader.
        val multi = MrtdMultiDocument(arrayListOf("ID", "RP"))
        val reader = get<SNSMRTDReadViewModel>(MrtdPreviewViewModelFactory(activity, deps, bundleOf("ARGS_MRTD_DOCUMENT" to multi))).reader
        assertSame(multi, (reader as MultiMrtdReader).document)
        // A bundle without ARGS_MRTD_DOCUMENT matches no branch, so building the view model throws
        // NoWhenBranchMatchedException instead of returning it.
        assertTrue(runCatching { get<SNSMRTDReadViewModel>(MrtdPreviewViewModelFactory(activity, deps, Bundle())) }.exceptionOrNull() is NoWhenBranchMatchedException)
    }

    /**
     * Setting the flag to "true" gives an enabled detector for IDENTITY. After it is cleared, a
     * PASSPORT preview gets a disabled detector, since an unset flag parses as false. Each
     * preview's own documentDataUseCase is the same object its captureHelper holds.
     */
    @Test
    fun previewsShareUseCasesAndPickTheDetector() {
        FeatureFlags.INSTANCE.badPhotosDetection().setValue("true")
        val photo = get<PhotoPreviewViewModel>(PhotoCaptureViewModelFactory(document, activity, deps, null))
        assertSame(photo.documentDataUseCase, photo.captureHelper.documentDataUseCase)
        val detector = photo.captureHelper.detectionUseCase.detector as BadPhotosDetector
        assertEquals("IDENTITY" to true, detector.documentType.value to detector.enabled)
        val poa = get<PoaPreviewViewModel>(PoaPreviewViewModelFactory(document, activity, deps, null))
        assertSame(poa.documentDataUseCase, poa.captureHelper.documentDataUseCase)
        // Clearing the flag between builds shows it is read each time a factory creates a view
        // model, not once per test.
        FeatureFlags.INSTANCE.badPhotosDetection().setValue(null)
        val identity = get<IdentityPreviewViewModel>(IdentityPreviewViewModelFactory(Document(DocumentType("PASSPORT")), activity, deps, null))
        // The identity preview's extensions use case shares the capture helper instance instead of
        // holding its own.
        assertSame(identity.captureHelper, identity.extensionsUseCase.captureHelper)
        assertSame(identity.documentDataUseCase, identity.captureHelper.documentDataUseCase)
        val disabled = identity.captureHelper.detectionUseCase.detector as BadPhotosDetector
        assertEquals("PASSPORT" to false, disabled.documentType.value to disabled.enabled)
    }
}
