/*
 * Dagger module that binds MockedTaskRepository wherever a TaskRepository is injected.
 */
package com.jalrinex.mcss2.model.timelinetask

import dagger.Binds
import dagger.Module

@Module
abstract class MockedTaskModule {
    @Binds
    abstract fun provideTaskRepository(mockedTaskRepository: MockedTaskRepository): TaskRepository
}
