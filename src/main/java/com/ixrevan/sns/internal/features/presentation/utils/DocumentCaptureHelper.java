/*
 * Gathers the document being captured, its saved-state handle and the repositories, use cases,
 * storage, converter, settings, logger and preview repository that capture work needs into one
 * holder. Every field is public and final, so the set of collaborators never changes after
 * construction, though the objects they point to can. Callers read a collaborator straight from
 * the field.
 */
package com.ixrevan.sns.internal.features.presentation.utils;

import androidx.lifecycle.SavedStateHandle;

import com.ixrevan.sns.internal.core.common.Settings;
import com.ixrevan.sns.internal.features.data.model.common.Document;
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository;
import com.ixrevan.sns.internal.features.domain.ApplicantDataUseCase;
import com.ixrevan.sns.internal.features.domain.DetectionUseCase;
import com.ixrevan.sns.internal.features.domain.DocumentDataUseCase;
import com.ixrevan.sns.internal.features.domain.ImageConverter;
import com.ixrevan.sns.internal.features.domain.ImageStorage;
import com.ixrevan.sns.internal.features.domain.preview.PreviewRepository;
import com.ixrevan.sns.internal.features.domain.utils.TaggedLogger;

/**
 * Several holders can be given the same use case instance. When they are, all of them share its
 * state, because the fields keep the references that were passed in.
 */
public final class DocumentCaptureHelper {
    public final Document document;
    public final SavedStateHandle handle;
    public final DynamicRepository dynamicRepository;
    public final DetectionUseCase detectionUseCase;
    public final ImageStorage imageStorage;
    public final ImageConverter imageConverter;
    public final ApplicantDataUseCase applicantDataUseCase;
    public final Settings settings;
    public final DocumentDataUseCase documentDataUseCase;
    public final TaggedLogger logger;
    public final PreviewRepository previewRepository;

    /**
     * Each argument is assigned as given. None is checked for null, so a null argument stays null
     * in its field until something reads it.
     */
    public DocumentCaptureHelper(Document document, SavedStateHandle handle, DynamicRepository dynamicRepository, DetectionUseCase detectionUseCase, ImageStorage imageStorage, ImageConverter imageConverter, ApplicantDataUseCase applicantDataUseCase, Settings settings, DocumentDataUseCase documentDataUseCase, TaggedLogger logger, PreviewRepository previewRepository) {
        this.document = document;
        this.handle = handle;
        this.dynamicRepository = dynamicRepository;
        this.detectionUseCase = detectionUseCase;
        this.imageStorage = imageStorage;
        this.imageConverter = imageConverter;
        this.applicantDataUseCase = applicantDataUseCase;
        this.settings = settings;
        this.documentDataUseCase = documentDataUseCase;
        this.logger = logger;
        this.previewRepository = previewRepository;
    }
}
