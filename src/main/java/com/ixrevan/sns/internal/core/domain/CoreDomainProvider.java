/*
 * Builds the SDK's shared dependencies once and gives the same objects to every caller, so screens
 * and use cases made from one provider share their state. Repositories that need no arguments are
 * created as the fields initialize. The constructor then builds the parts that need a Context,
 * always from the application context. Every getter only returns a field, so none of them creates,
 * reloads or copies anything, and the provider has no teardown.
 */
package com.ixrevan.sns.internal.core.domain;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixrevan.sns.internal.core.common.Settings;
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository;
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository;
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository;
import com.ixrevan.sns.internal.features.data.repository.extensions.ExtensionsRepository;
import com.ixrevan.sns.internal.features.data.repository.settings.SettingsRepository;
import com.ixrevan.sns.internal.features.domain.CountriesProvider;
import com.ixrevan.sns.internal.features.domain.IdentityTypesProvider;
import com.ixrevan.sns.internal.features.domain.ImageStorage;
import com.ixrevan.sns.internal.features.domain.preview.PreviewRepository;

import java.io.File;

/**
 * Made from a Context by whoever hosts the screens; creates every repository, storage and
 * provider that it hands out, one instance each.
 */
public final class CoreDomainProvider {
    private final Context context;
    /**
     * Built eagerly with the provider, even if no screen ever asks for it.
     */
    private final CommonRepository commonRepository = new CommonRepository();
    private final DynamicRepository dataRepository;
    private final ApplicantRepository applicantRepository = new ApplicantRepository();
    private final SettingsRepository settingsRepository = new SettingsRepository();
    private final SharedPreferences preferencesStorage;
    private final PreviewRepository previewRepository = new PreviewRepository();
    private final ExtensionsRepository extensionsRepository = new ExtensionsRepository();
    private final ImageStorage imageStorage = new ImageStorage();
    private final File modelStorage;
    private final Settings settings = new Settings();
    private final IdentityTypesProvider identityTypes = new IdentityTypesProvider();
    private final CountriesProvider countries = new CountriesProvider();

    public CoreDomainProvider(Context context) {
        // Keeping the application context rather than the caller's means a long-lived provider
        // does not hold on to an Activity.
        this.context = context.getApplicationContext();
        // Must come after the context assignment, since it is built from that field.
        this.dataRepository = new DynamicRepository(this.context);
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app; every
        // getPreferencesStorage call returns this same object.
        this.preferencesStorage = this.context.getSharedPreferences("sns_storage", 0);
        // Only names the models directory under the app's files directory; creating a File does
        // not create the directory on disk.
        this.modelStorage = new File(this.context.getFilesDir(), "models");
    }

    public final Context context() {
        return this.context;
    }

    public final CommonRepository getCommonRepository() {
        return this.commonRepository;
    }

    /**
     * Returns the one DynamicRepository built in the constructor, so every caller shares its
     * string cache.
     */
    public final DynamicRepository getDataRepository() {
        return this.dataRepository;
    }

    public final ApplicantRepository getApplicantRepository() {
        return this.applicantRepository;
    }

    public final SettingsRepository getSettingsRepository() {
        return this.settingsRepository;
    }

    public final SharedPreferences getPreferencesStorage() {
        return this.preferencesStorage;
    }

    public final PreviewRepository previewRepository() {
        return this.previewRepository;
    }

    public final ExtensionsRepository extensionsRepository() {
        return this.extensionsRepository;
    }

    public final ImageStorage imageStorage() {
        return this.imageStorage;
    }

    /**
     * Callers that write here must create the directory themselves if it does not yet exist.
     */
    public final File modelStorage() {
        return this.modelStorage;
    }

    public final Settings settings() {
        return this.settings;
    }

    public final IdentityTypesProvider identityTypes() {
        return this.identityTypes;
    }

    public final CountriesProvider countries() {
        return this.countries;
    }
}
