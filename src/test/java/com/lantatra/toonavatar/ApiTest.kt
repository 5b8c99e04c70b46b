/*
 * Drives the repository that ApiModule builds against a StubServer on a free port, with one server
 * per test. Each read returns an ApiResult that the tests unwrap with getOrNull. The upload test
 * polls processResult until an image URL appears, then downloads it. The last test stops the
 * server first, so every call must come back as a Failure.
 */
package com.lantatra.toonavatar

import app.api.ApiRepository
import app.result.ApiResult
import com.lantatra.toonavatar.data.remote.model.feature.FeaturesResponse
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import modules.ApiModule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import server.StubServer

/**
 * The app's API, as its DI module builds the repository, against the server stand-in.
 */
class ApiTest {

    private lateinit var server: StubServer
    private lateinit var repository: ApiRepository

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and baseUrl gives the address the service is
        // built on.
        server = StubServer.start(0)
        repository = ApiModule.provideApiRepository(ApiModule.provideApiService(server.baseUrl()))
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun features() = repository.featuresAsFlow().first() as ApiResult<FeaturesResponse, Throwable>

    @Test
    fun featuresComeFromTheDataFile() = runBlocking {
        val features = features().getOrNull()!!.features
        assertEquals(listOf(1, 2, 3, 4), features.map { it.id })
        // written as false, 1, 0 and true
        assertEquals(listOf(false, true, false, true), features.map { it.premium })
        assertEquals(listOf(0, 0, 1, 1), features.map { it.featureType })
        // Photo paths come back as absolute URLs on the stub server.
        assertTrue(features[0].photo.startsWith(server.baseUrl()))
    }

    @Test
    fun categoriesAndTemplatesOfAFeature() = runBlocking {
        val categories = repository.categories(3).getOrNull()!!.categories
        assertEquals(listOf(31, 32), categories.map { it.id })
        assertEquals(listOf(false, true), categories.map { it.premium })
        val templates = repository.templates(3).getOrNull()!!.templates
        assertEquals(listOf(301, 302, 303), templates.map { it.id })
        assertEquals(1, templates[0].assets[0].userPhotoZIndex)
    }

    @Test
    fun uploadedPhotoComesBackAsToon() = runBlocking {
        val photo = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
        // Red grows with x and green with y, each from 0 to 248 in steps of 8, and blue stays
        // fixed at 100, so every pixel differs from its neighbors.
        for (x in 0 until 32) for (y in 0 until 32) photo.setRGB(x, y, (x * 8 shl 16) or (y * 8 shl 8) or 100)
        val bytes = ByteArrayOutputStream().also { ImageIO.write(photo, "png", it) }.toByteArray()
        val part = MultipartBody.Part.createFormData("photo", "photo.png", bytes.toRequestBody("image/*".toMediaType()))

        val requestId = repository.process(part, "1".toRequestBody(), null).getOrNull()!!.requestId
        // The first poll, made right after the upload, has no image yet.
        assertNull(repository.processResult(requestId).getOrNull()!!.imageUrl)
        var url: String? = null
        // Up to 50 polls 200 ms apart, about ten seconds in all, before giving up.
        for (i in 0 until 50) {
            url = repository.processResult(requestId).getOrNull()!!.imageUrl
            if (url != null) break
            delay(200)
        }
        assertNotNull(url)

        val body = OkHttpClient().newCall(Request.Builder().url(url!!).build()).execute().body!!.bytes()
        val toon = ImageIO.read(body.inputStream())
        assertEquals(32, toon.width)
        // Row 16 must differ somewhere from the input, so the answer is not the photo echoed back.
        assertTrue((0 until 32).any { x -> toon.getRGB(x, 16) != photo.getRGB(x, 16) })
    }

    @Test
    fun callsFailWithoutServer() = runBlocking {
        // With the server stopped, each call must fail into ApiResult.Failure instead of throwing.
        server.stop()
        val part = MultipartBody.Part.createFormData("photo", "photo.png", ByteArray(1).toRequestBody())
        assertTrue(features() is ApiResult.Failure)
        assertTrue(repository.categories(1) is ApiResult.Failure)
        assertTrue(repository.templates(1) is ApiResult.Failure)
        assertTrue(repository.process(part, "1".toRequestBody(), null) is ApiResult.Failure)
        assertTrue(repository.processResult("x") is ApiResult.Failure)
    }
}
