/*
 * Declares the root singleton-scoped Dagger component. It lists the app, data, repository,
 * service, storage and config modules, registers the retained-activity and service subcomponents
 * through their binding modules, and implements AppInjector to inject the App.
 */
package app.di;

import coremodule.SingletonModule;
import entry.EntryPointModule;
import entry.EntryPoints;
import generated.GeneratedComponent;
import modules.AppModule;
import modules.ConfigModule;
import modules.DataModule;
import modules.RepositoryModule;
import modules.ServiceModule;
import modules.StorageModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, ActivityRetainedBindingsModule.class, ServiceBindingsModule.class, SingletonModule.class, EntryPointModule.class, DataModule.class, RepositoryModule.class, ServiceModule.class, StorageModule.class, ConfigModule.class})
public abstract class SingletonComponent implements AppInjector, EntryPoints.SingletonEntryPoint, dagger.hilt.android.internal.managers.RetainedEntryPoints.BuilderEntryPoint, GeneratedComponent {}
