package com.lantatra.toonavatar

import app.di.ComponentApplication

/**
 * The application: its component code builds the app-wide services.
 */
class App : ComponentApplication()
