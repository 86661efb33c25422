/*
 * Dagger module that injects ResourceTaskRepository wherever a TaskRepository is requested.
 */
package com.jalrinex.mcss2.model.timelinetask

import dagger.Binds
import dagger.Module

@Module
abstract class ResourceTaskModule {
    @Binds abstract fun provideTaskRepository(resourceTaskRepository: ResourceTaskRepository):
            TaskRepository
}
