/*
 * Packs many unrelated one-argument callbacks into a single Function1, choosing the behavior by
 * caseIndex and casting two captured values, firstCapture and secondCapture, back to the types the
 * chosen branch expects. invoke dispatches on caseIndex, and some branches share helpers that
 * switch on caseIndex again: populateLazyColumn serves cases 3, 9 and 10, onChange serves 14 and
 * 15, and onFailure serves 18, 21, 23 and 24. The branches cover UI wiring (share intents, lazy
 * lists and grids, layout constraints, drawing), networking setup (headers, TLS, channel reads),
 * an in-app review flow, and class, annotation and qualifier lookups used during type resolution.
 * The captures are fixed at construction, so each caseIndex must be paired with captures of the
 * types its branch casts to, or invoke fails with a ClassCastException.
 */
package app.ui3

import actions.ActivityTask
import activity.HostActivity
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Picture
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Parcelable
import androidx.lifecycle.l0_2
import annotationmodel.AnnotationNode
import annotations.AnnotationResolution
import arrays.ArrayFunctions
import async.ResumableTask
import async.WorkDispatchers
import async.WorkScope
import builtins.AnnotationFqNames
import builtins.PrimitiveTypes
import app.progress.ReviewPurchaseListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.velnedex.design.model.DeviceInformation
import compat.ExtrasCompat
import compose.ComposableLambda
import content.RequestContent
import core.NavigationController
import core.ResolverContext
import descriptors.EnumEntryClasses
import descriptors.MemberDescriptorImpl
import descriptorutil.DescriptorIds
import destinations.ImageDestination
import destinations.TextDestination
import deviceinfo.DeviceInfoSection
import drawcache.CacheScope
import drawing.DrawingFunctions
import drawing.DrawingScope
import editor.ItemCallbacks
import effects.DisposeHandler
import app.http.client.Engine
import enhancement.EnhancementContext
import errors.UnmatchedBranchError
import app.faces.FaceItemContent
import geometry.Bounds
import geometry.PackedOffset
import geometry.PackedSizes
import graphics.RasterImage
import grid.GridContent
import grid.GridInterval
import grid.GridScope
import grid.ItemSpan
import header.HeaderKind
import host.ActivityTracker
import http.HeaderCollector
import http.HeaderValues
import inappreview.ReviewTicket
import inappreview.ReviewTicketImpl
import info.InfoPanelState
import input.InputChange
import input.InputField
import io.ktor.client.engine.cio.o_2
import io.ktor.utils.io.D_2
import io.ktor.utils.io.M_2
import app.lazylist.IndexedItemMapper
import items.KeySelector
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.Locale
import javaresolve.ClassMemberScope
import javaresolve.ClassRequest
import javaresolve.LazyAnnotation
import javaresolve.LookupExcluded
import javaresolve.LookupFound
import javaresolve.LookupMissing
import javaresolve.PackageScope
import javaresolve.ResolvedJavaClass
import javaresolve.ScopeComputation
import javax.net.ssl.X509TrustManager
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinclass.LookupResult
import language.LanguageActions
import layout.ConstrainBlock
import layout.DimensionSpec
import layout.LayoutReference
import lazycolumn.ColumnItemScope
import lazycolumn.ColumnItems
import lazylist.LazyListExtensions
import listeners.IntentListenerAdapter
import listutil.EmptyItemList
import listutil.ListFunctions
import listutil.MutableListFunctions
import logging.Logger
import logs.LogSink
import lookup.LookupOutcome
import metadata.MetadataVersions
import model.ClassNode
import names.ClassIdentifier
import names.Identifier
import navigation.NavigationFunctions
import navoptions.NavOptionBuilders
import net.Endpoint
import nullability.QualifierTable
import nullability.TypeQualifiers
import nullability.TypeWithQualifiers
import paging.PagedItems
import picker.PickerMath
import picker.PickerState
import platform.MainThread
import platform.ReviewLauncher
import qualifiers.QualifierApplicability
import reflectjava.RuntimeClassIds
import reflectjava.RuntimeJavaClass
import reflectjava.RuntimeJavaField
import review.TaskResultReceiver
import runtime.MutableValue
import runtime.ValueHolder
import runtimeload.RuntimeKotlinClass
import runtimeload.RuntimeKotlinClassFinder
import runtimeload.RuntimeSourceFactory
import app.design.ItemComposable
import snapshots.StateItemList
import status.EngineStatus
import storage.LazyValue
import storage.LockedStorage
import strings.TextFunctions
import support.KotlinClassLoading
import support.TlsSettings
import synthetic.SyntheticParts
import app.notes.ui.SectionCallbacks
import app.notes.ui.TemplateSectionLambda
import templates.TemplateSingletons
import app.notes.ui.TemplateState
import text.AnnotatedText
import text.TextAnnotation
import text.TextLayoutInfo
import app.ui8.ChildLayoutAction
import tools.RecordPictureLambda
import types.SimpleTypeNode
import util.Helpers

/**
 * super(1) in both constructors records an arity of one, matching the single p1 parameter of
 * invoke.
 */
class SwitchingLambda : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke and, for the shared helpers, in populateLazyColumn, onChange
     * and onFailure; any value not matched by invoke falls to its else branch, which treats p1 as
     * an annotation to test.
     */
    val caseIndex: Int
    /**
     * Its type depends on caseIndex, for example a WorkScope in case 1, a NavigationController in
     * case 2 or a ResolverContext in cases 26 and 27; nothing is checked until a branch casts it.
     */
    val firstCapture: Any?
    val secondCapture: Any?

    constructor(caseIndex: Int, firstCapture: Any?, secondCapture: Function1<*, *>) : super(1) {
        // This constructor types secondCapture as a function, which is how cases such as 0, 1 and
        // 13 use it, but the field still stores it as Any?.
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    // Takes the two captures in the reverse order of the constructor above.
    constructor(caseIndex: Int, secondCapture: Any?, firstCapture: Any?) : super(1) {
        // All three fields are vals, so every constructor must assign each exactly once; the order
        // of the assignments has no effect on behavior.
        this.caseIndex = caseIndex
        this.secondCapture = secondCapture
        this.firstCapture = firstCapture
    }

    /**
     * Most branches return Unit. Case 5 returns the DisposeHandler it builds, case 17 returns
     * whatever drawWithContent returns, cases 25 to 28 and the else branch return a lookup result,
     * and case 7 returns null when no url annotation covers the tapped span.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // p1 is ignored here; the captured string is passed to the captured callback on
                // every call.
                val onText = secondCapture as Function1<String, Unit>
                onText.invoke(firstCapture as String)
                Unit
            }

            1 -> {
                // p1 carries the text to decode; the work runs in DecodeStringTask, which also
                // receives the result callback from secondCapture.
                val encoded = p1 as String
                Logger.tree.debug("Start decode $encoded")
                // The task is launched on the background dispatcher within the captured WorkScope,
                // and the null and 2 arguments are passed through as given; invoke returns without
                // waiting for the task.
                Helpers.launch(
                    firstCapture as WorkScope,
                    WorkDispatchers.background,
                    null,
                    DecodeStringTask(
                        encoded,
                        secondCapture as Function1<Any?, Unit>,
                        null
                    ),
                    2
                )
                Unit
            }

            2 -> {
                // Handles an incoming Intent. Text in its clip data takes precedence; otherwise a
                // shared stream Uri is used.
                val intent = p1 as Intent
                val navController = firstCapture as NavigationController
                // clipData is null when the intent carries no clip items, and the empty list keeps
                // the next step uniform.
                val clipData = intent.clipData
                val items: List<*>
                if (clipData == null) {
                    items = EmptyItemList
                } else {
                    val builder = Helpers.newListBuilder()
                    val itemCount = clipData.itemCount
                    // Copies every clip item in order, but only the first one is examined below,
                    // so later items are ignored.
                    for (index in 0 until itemCount) {
                        val itemAt = clipData.getItemAt(index)
                        builder.add(itemAt)
                    }
                    items = Helpers.build(builder)
                }
                val item = ListFunctions.firstOrNull(items) as ClipData.Item?
                val text = item?.text?.toString()
                if (text != null) {
                    // Navigates to the text result screen carrying the text itself; the image
                    // callback is not invoked in this case.
                    NavigationFunctions.navigate(
                        navController,
                        TextDestination(text),
                        NavOptionBuilders.textResultOptions
                    )
                } else {
                    val onGetImageUri = secondCapture as Function1<Uri, Unit>
                    val sdkInt = Build.VERSION.SDK_INT
                    val extras = intent.extras
                    var stream: Parcelable? = null
                    // From API 33 on, the stream extra is read through ExtrasCompat; older
                    // versions use the untyped getParcelable with the standard EXTRA_STREAM key.
                    if (sdkInt >= 33) {
                        if (extras != null) {
                            stream = ExtrasCompat.getStreamExtra(extras) as Parcelable?
                        }
                    } else if (extras != null) {
                        stream = extras.getParcelable("android.intent.extra.STREAM")
                    }
                    // Only a non-null Uri triggers the callback and the navigation; an intent with
                    // neither text nor a stream leaves the screen as it is.
                    val uri = stream as Uri?
                    if (uri != null) {
                        Logger.tree.debug("onNewIntent: $uri")
                        // The callback runs before navigate is called, so any state it sets is
                        // already in place when the image screen is requested.
                        onGetImageUri.invoke(uri)
                        NavigationFunctions.navigate(
                            navController,
                            ImageDestination,
                            NavOptionBuilders.imageResultOptions
                        )
                    }
                }
                Unit
            }

            3 -> {
                // Cases 3, 9 and 10 all delegate to populateLazyColumn, which switches on
                // caseIndex again to pick the content.
                populateLazyColumn(p1 as ColumnItemScope)
                Unit
            }

            4 -> {
                // Constrains a layout block. Its size is set to the spread dimension, its start
                // and bottom follow the reference in secondCapture, and its top follows the bottom
                // of the reference in firstCapture.
                val scope = p1 as ConstrainBlock
                val spread = DimensionSpec("spread")
                // The first delegated property of ConstrainBlock is the one that receives the
                // spread value through sizeDelegate.
                val property = ConstrainBlock.delegatedProperties[0]
                scope.sizeDelegate.assign(property, spread)
                val reference = secondCapture as LayoutReference
                val startLine = reference.startLine
                // All three edge calls pass 0.0f and 6 as their last two arguments, so the edges
                // differ only in which line they attach to.
                l0_2.g(scope.startEdge, startLine, 0.0f, 6)
                val otherBottomLine = (firstCapture as LayoutReference).bottomLine
                l0_2.h(scope.topEdge, otherBottomLine, 0.0f, 6)
                val bottomLine = reference.bottomLine
                l0_2.h(scope.bottomEdge, bottomLine, 0.0f, 6)
                Unit
            }

            5 -> {
                // The listener is registered only when the captured Context is a HostActivity; any
                // other context gets no listener but still gets a DisposeHandler.
                val context = secondCapture as Context
                var activity: HostActivity? = null
                if (context is HostActivity) {
                    activity = context
                }
                if (activity != null) {
                    val holder = firstCapture as ValueHolder<*>
                    // The adapter receives the function the holder contains at this moment, so a
                    // value placed in the holder later does not reach this adapter.
                    val listener = IntentListenerAdapter(
                        holder.value as Function1<Any?, Unit>
                    )
                    activity.addOnNewIntentListener(listener)
                }
                val firstHolder = firstCapture as ValueHolder<*>
                // This becomes the result of invoke, so the caller receives a handler built from
                // 13, the activity (possibly null) and the holder.
                DisposeHandler(
                    13,
                    activity,
                    firstHolder
                )
            }

            6 -> {
                // p1 is a packed position; it is used only when a text layout has already been
                // stored in the holder.
                val position = (p1 as PackedOffset).packed
                val holder = firstCapture as MutableValue<*>
                val layout = holder.value as TextLayoutInfo?
                if (layout != null) {
                    val onOffset = secondCapture as Function1<Any?, Unit>
                    // Converts the position to a character offset through the layout's paragraphs
                    // and reports it; with no layout yet, the tap is dropped.
                    onOffset.invoke(layout.paragraphs.offsetForPosition(position))
                }
                Unit
            }

            7 -> {
                // p1 is the start offset of the tapped text. The range checked runs from start to
                // start plus the label length, so a 6-character label at offset 10 covers 10 to
                // 16.
                val start = (p1 as Number).toInt()
                val annotatedText = secondCapture as AnnotatedText
                val label = firstCapture as String
                // Only annotations tagged url are considered, and the first one found decides the
                // outcome; its contents are not read, and the fixed Uri below is opened instead.
                val annotation = ListFunctions.firstOrNull(
                    annotatedText.annotationsInRange(start, label.length + start, "url")
                ) as TextAnnotation?
                if (annotation != null) {
                    val uri = Uri.parse("https://www.freeprivacypolicy.com/live/00000000-0000-0000-0000-000000000000")
                    // With no current activity the tap opens nothing, but Unit is still returned
                    // because an annotation was found.
                    val activity = ActivityTracker.currentActivity()
                    if (activity != null) {
                        // The open request is posted to the main thread rather than run inline.
                        MainThread.post(ActivityTask(3, activity, uri))
                    }
                    Unit
                } else null
            }

            8 -> {
                // Adds one grid interval covering every item currently in the paged list, so the
                // interval size equals itemCount at the time of this call.
                val gridScope = p1 as GridScope
                val pagedItems = secondCapture as PagedItems
                val count = pagedItems.itemCount()
                // The item content is wrapped in a ComposableLambda with the flag true; each item
                // renders FaceItemContent with the paged items and the captured callbacks.
                val content = ComposableLambda(
                    FaceItemContent(
                        6,
                        pagedItems,
                        firstCapture as ItemCallbacks
                    ),
                    true,
                    845686344
                )
                val span = ItemSpan.DEFAULT
                // Only the span and the content are supplied; the other two slots are left null.
                val interval = GridInterval(null, span, null, content)
                (gridScope as GridContent).intervals.addInterval(count, interval)
                Unit
            }

            9 -> {
                populateLazyColumn(p1 as ColumnItemScope)
                Unit
            }

            10 -> {
                populateLazyColumn(p1 as ColumnItemScope)
                Unit
            }

            11 -> {
                // Passes the locale's BCP 47 language tag to the selection callback first, then
                // calls the second capture with false.
                val locale = p1 as Locale
                val actions = firstCapture as LanguageActions
                val onLanguageSelected = actions.onLanguageSelected
                val tag = locale.toLanguageTag()
                onLanguageSelected.invoke(tag)
                (secondCapture as Function1<Boolean, Unit>).invoke(false)
                Unit
            }

            12 -> {
                // Starts the review flow for a ticket. When the ticket says to skip the flow, an
                // already completed task is used and no activity is launched.
                val ticket = p1 as ReviewTicket
                val launcher = secondCapture as ReviewLauncher
                val activity = firstCapture as Activity
                val details = ticket as ReviewTicketImpl
                val task: Task<Void?> = if (details.skipFlow) Tasks.forResult(null) else {
                    // Otherwise a wrapper activity is started with three extras: the confirmation
                    // intent, the current window's system UI visibility, and a result receiver
                    // that completes the task source.
                    val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                    intent.putExtra("confirmation_intent", details.confirmationIntent)
                    intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                    val source = TaskCompletionSource<Void?>()
                    // The receiver is bound to the launcher's Handler and the completion source;
                    // the returned task finishes only when that receiver completes the source.
                    intent.putExtra("result_receiver", TaskResultReceiver(launcher.handler as Handler, source, 1))
                    activity.startActivity(intent)
                    source.task
                }
                // The listener is attached on both paths and runs once the task completes, which
                // for a skipped flow is already the case.
                task.addOnCompleteListener(ReviewPurchaseListener())
                Unit
            }

            13 -> {
                // p1 is a Boolean. True passes the captured Uri to the captured callback; false
                // does nothing.
                if (p1 as Boolean) {
                    (secondCapture as Function1<Uri, Unit>).invoke(firstCapture as Uri)
                }
                Unit
            }

            14, 15 -> {
                val change = p1 as InputChange
                // Both cases go through onChange, which returns Unit.
                val onChange = onChange(change)
                onChange
            }

            16 -> {
                // Draws the captured image at the bounds' size. The sizes are converted to whole
                // pixels by truncation, so a 99.7 by 50.2 area becomes 99 by 50.
                val drawScope = p1 as DrawingScope
                val bounds = secondCapture as Bounds
                DrawingFunctions.drawImage(
                    drawScope,
                    firstCapture as RasterImage,
                    0L,
                    0L,
                    0L,
                    IntSizes.pack(
                        PackedSizes.width(bounds.size()).toInt(),
                        PackedSizes.height(bounds.size()).toInt()
                    ),
                    0.0f,
                    null,
                    8,
                    0,
                    750
                )
                Unit
            }

            17 -> {
                // The picture is recorded at the cache area's size, truncated to whole pixels, and
                // the result of drawWithContent becomes the result of invoke.
                val cacheScope = p1 as CacheScope
                val width = PackedSizes.width(cacheScope.params.size()).toInt()
                val height = PackedSizes.height(cacheScope.params.size()).toInt()
                // RecordPictureLambda also receives the ResumableTask from firstCapture, alongside
                // the picture and its size.
                val recorder = RecordPictureLambda(
                    secondCapture as Picture,
                    width,
                    height,
                    firstCapture as ResumableTask
                )
                cacheScope.drawWithContent(recorder)
            }

            18 -> {
                // Cases 18, 21, 23 and 24 all route through onFailure with the same Throwable
                // argument, which may be null.
                onFailure(p1 as Throwable?)
            }

            19 -> {
                // The captured header values are appended first and the request content's own
                // headers second, so both sets end up in the collector in that order.
                val headers = p1 as HeaderCollector
                headers.appendAll(secondCapture as HeaderValues)
                headers.appendAll((firstCapture as RequestContent).headers())
                Unit
            }

            20 -> {
                // Copies TLS settings from another configuration into tls. Certificates are
                // appended to any already present, while random, cipher suites, server name and
                // trust manager are replaced.
                val tls = p1 as TlsSettings
                val other = (secondCapture as o_2).e.b
                val certificates = other.certificates
                MutableListFunctions.addAll(
                    tls.certificates,
                    certificates
                )
                tls.random = other.random
                val cipherSuites = other.cipherSuites
                tls.cipherSuites = cipherSuites
                var serverName = other.serverName
                tls.serverName = serverName
                val trustManager = other.trustManager
                // A trust manager that is set but is not an X509TrustManager stops configuration
                // with an IllegalStateException before it is assigned; a null trust manager
                // passes.
                if (trustManager != null && trustManager !is X509TrustManager) {
                    val message = "Failed to set [trustManager]: $trustManager. Only [X509TrustManager] supported."
                    throw IllegalStateException(message)
                }
                tls.trustManager = trustManager
                // When the source configuration has no server name, the host name of the captured
                // endpoint's address is used instead.
                if (serverName == null) {
                    val endpoint = firstCapture as Endpoint
                    serverName = endpoint.address.hostName
                }
                tls.serverName = serverName
                Unit
            }

            21 -> {
                onFailure(p1 as Throwable?)
            }

            22 -> {
                // Reads once from the channel into the buffer and stores the count in the shared
                // IntRef, where the caller can read it; a count of -1 means the channel has
                // reached end of stream.
                val buffer = p1 as ByteBuffer
                val channel = firstCapture as ReadableByteChannel
                val bytesRead = secondCapture as Ref.IntRef
                bytesRead.element = channel.read(buffer)
                Unit
            }

            23, 24 -> {
                onFailure(p1 as Throwable?)
            }

            25 -> {
                // Returns the members that match an accessor name: the captured member alone when
                // its name matches, otherwise the scope's inherited accessors followed by its own
                // accessors.
                val accessorName = p1 as Identifier
                val member = secondCapture as MemberDescriptorImpl
                val collection = if (member.name == accessorName) {
                    Helpers.listOfOne(member) as Collection<*>
                } else {
                    val scope = firstCapture as ClassMemberScope
                    val accessors = ClassMemberScope.findAccessors(scope, accessorName)
                    // Inherited accessors come first in the combined list, ahead of the scope's
                    // own accessors.
                    ListFunctions.plus(
                        ClassMemberScope.findInheritedAccessors(scope, accessorName),
                        accessors
                    )
                }
                collection
            }

            26 -> {
                // Resolves a nested class by name, checking in turn the nested class names, the
                // generated class names and the enum entry fields; if none match, or a lookup
                // fails, the result is null.
                val name = p1 as Identifier
                val scope = secondCapture as ClassMemberScope
                val contains = (scope.nestedClassNames.invoke() as Set<Identifier>).contains(name)
                val owner = scope.ownerClass
                var result: Any? = null
                if (contains) {
                    val context = firstCapture as ResolverContext
                    val classFinder = (context.components as ResolverComponents).classFinder
                    // The owner must have a class id at this point; the !! throws if it does not.
                    val ownerId = DescriptorIds.classIdOf(owner)!!
                    val nestedId = ownerId.nested(name)
                    val packageName = nestedId.packageFqName()
                    // Builds the binary name the class loader expects: nested separators become
                    // dollar signs, and the package is prefixed unless it is the root, so
                    // Outer.Inner in package a.b becomes a.b.Outer$Inner.
                    val relativeName = TextFunctions.replaceChar(
                        nestedId.relativeClassName().asString(),
                        '.',
                        '$'
                    )
                    val className = if (!packageName.isRoot()) {
                        "${packageName.asString()}.$relativeName"
                    } else relativeName
                    // A class that cannot be loaded leaves the result null rather than raising an
                    // error.
                    val loaded = Helpers.tryLoadClass(classFinder.classLoader, className)
                    val javaClass = if (loaded != null) {
                        RuntimeJavaClass(loaded)
                    } else null
                    if (javaClass != null) {
                        result = ResolvedJavaClass(context, owner, javaClass, null)
                    }
                } else if ((scope.generatedClassNames.invoke() as Set<Identifier>).contains(name)) {
                    val context = firstCapture as ResolverContext
                    val builder = Helpers.newListBuilder()
                    val syntheticParts = (context.components as ResolverComponents).syntheticParts as SyntheticParts
                    // The synthetic parts append any generated classes with this name to the
                    // builder.
                    syntheticParts.generateNestedClass(context, owner, name, builder)
                    val generated = Helpers.build(builder)
                    val count = generated.itemCount()
                    // Zero generated classes gives null, one gives that class, and more than one
                    // throws an IllegalStateException.
                    if (count != 0) {
                        if (count != 1) {
                            throw IllegalStateException("Multiple classes with same name are generated: $generated")
                        }
                        result = ListFunctions.single(generated) as ClassNode
                    }
                } else {
                    // Enum entries are looked up by name in the owner's entry index; a missing
                    // entry leaves the result null.
                    val field = (scope.enumEntryIndex.invoke() as Map<Identifier, Any?>)[name] as RuntimeJavaField?
                    if (field != null) {
                        val context = firstCapture as ResolverContext
                        val storageManager = context.storageManager()
                        val computation = ScopeComputation(scope, 2)
                        // This value is lazy: ScopeComputation runs only when it is first read,
                        // under the context's storage manager.
                        val entryNames = LazyValue(storageManager as LockedStorage, computation)
                        val outerStorageManager = context.storageManager()
                        val annotations = AnnotationResolution.resolveAnnotations(context, field)
                        val sourceFactory = (context.components as ResolverComponents).sourceFactory as RuntimeSourceFactory
                        val source = sourceFactory.sourceFor(field)
                        result = EnumEntryClasses.create(
                            outerStorageManager,
                            scope.ownerClass,
                            name,
                            entryNames,
                            annotations,
                            source
                        )
                    }
                }
                result
            }

            27 -> {
                // Finds a top-level class in a package, first as a runtime Kotlin class and then
                // as a plain Java class, returning null when neither fits.
                val request = p1 as ClassRequest
                val packageScope = secondCapture as PackageScope
                // The class id combines the package's name with the requested simple name.
                val classId = ClassIdentifier(packageScope.packageNode.fqName, request.name)
                val ownContext = packageScope.context
                var javaClass = request.javaClass
                val context = firstCapture as ResolverContext
                val lookup: LookupResult?
                if (javaClass != null) {
                    val finder = (context.components as ResolverComponents).kotlinClassFinder
                    // Only evaluated; the default metadata version is used for the lookup.
                    (ownContext.components as ResolverComponents).deserializer.components().configuration
                    val runtimeFinder = finder as RuntimeKotlinClassFinder
                    val className = (javaClass as RuntimeJavaClass).fqName().asString()
                    val loaded = Helpers.tryLoadClass(runtimeFinder.classLoader, className)
                    lookup = if (loaded != null) {
                        val kotlinClass = KotlinClassLoading.create(loaded)
                        // Loading can succeed while KotlinClassLoading.create returns null, in
                        // which case there is no lookup result.
                        if (kotlinClass != null) {
                            LookupResult(kotlinClass)
                        } else null
                    } else null
                } else {
                    val finder = (context.components as ResolverComponents).kotlinClassFinder
                    // Only evaluated; the default metadata version is used for the lookup.
                    (ownContext.components as ResolverComponents).deserializer.components().configuration
                    val version = MetadataVersions.DEFAULT
                    lookup = (finder as RuntimeKotlinClassFinder).findKotlinClass(classId, version)
                }
                val kotlinClass = lookup?.kotlinClass
                // The class id read back from the loaded class is used to reject nested and local
                // classes before any deserialization.
                val realId = if (kotlinClass != null) {
                    RuntimeClassIds.classIdOf((kotlinClass as RuntimeKotlinClass).klass)
                } else null
                // Nested and local classes are not resolved from here.
                if (realId == null || realId.relativeName.parent().isRoot() && !realId.isLocal) {
                    // The outcome starts as missing. It becomes found when a CLASS-kind header
                    // deserializes to a node, and excluded for any other header kind.
                    var outcome: LookupOutcome = LookupMissing
                    if (kotlinClass != null) {
                        val runtimeClass = kotlinClass as RuntimeKotlinClass
                        if (runtimeClass.header.kind == HeaderKind.CLASS) {
                            val deserializer = (ownContext.components as ResolverComponents).deserializer
                            val classData = deserializer.readClassData(kotlinClass)
                            // Missing class data, or a deserializer that yields no node, keeps the
                            // outcome missing.
                            val classNode = if (classData == null) null else {
                                val components = deserializer.components()
                                val ownId = RuntimeClassIds.classIdOf(runtimeClass.klass)
                                components.classDeserializer.deserializeClass(ownId, classData)
                            }
                            if (classNode != null) {
                                outcome = LookupFound(classNode)
                            }
                        } else {
                            outcome = LookupExcluded
                        }
                    }
                    var found: Any? = null
                    // A found outcome returns its node, an excluded outcome returns null, and a
                    // missing outcome falls back to a Java class.
                    if (outcome is LookupFound) {
                        found = outcome.classNode
                    } else if (outcome !is LookupExcluded) {
                        // Any outcome other than the three known kinds throws
                        // UnmatchedBranchError.
                        if (outcome !is LookupMissing) throw UnmatchedBranchError(0, 0)
                        // Without a Java class in the request, one is loaded by binary name, built
                        // the same way as in case 26.
                        if (javaClass == null) {
                            val classFinder = ((firstCapture as ResolverContext).components as ResolverComponents).classFinder
                            val packageName = classId.packageFqName()
                            val relativeName = TextFunctions.replaceChar(
                                classId.relativeClassName().asString(),
                                '.',
                                '$'
                            )
                            val className = if (!packageName.isRoot()) {
                                "${packageName.asString()}.$relativeName"
                            } else relativeName
                            val loaded = Helpers.tryLoadClass(classFinder.classLoader, className)
                            javaClass = if (loaded != null) {
                                RuntimeJavaClass(loaded)
                            } else null
                        }
                        val currentClass = javaClass
                        if (currentClass != null) {
                            val fqName = (currentClass as RuntimeJavaClass).fqName()
                            if (!fqName.isRoot()) {
                                val parent = fqName.parent()
                                val packageNode = packageScope.packageNode
                                // The Java class is used only if its direct parent name is this
                                // package, so a class from another package, or a nested class,
                                // gives null.
                                if (parent == packageNode.fqName) {
                                    found = ResolvedJavaClass(
                                        firstCapture as ResolverContext,
                                        packageNode,
                                        currentClass,
                                        null
                                    )
                                }
                            }
                        }
                    }
                    found
                } else null
            }

            28 -> {
                // Picks the qualifiers for a type position. An entry in the table takes
                // precedence, then the default at that index, then NONE.
                val index = (p1 as Number).toInt()
                // A null table, or a table with no entry at this index, falls through to the
                // defaults.
                val table = secondCapture as QualifierTable?
                val mapped = table?.byIndex?.get(index) as TypeQualifiers?
                if (mapped != null) {
                    mapped
                } else {
                    val defaults = firstCapture as Array<TypeQualifiers>
                    // The index is bounds-checked against the defaults array, so with three
                    // defaults an index of 3 or -1 yields NONE.
                    if (index >= 0 && index <= ArrayFunctions.lastIndex(defaults)) {
                        defaults[index]
                    } else {
                        TypeQualifiers.NONE
                    }
                }
            }

            else -> {
                // The else branch serves every caseIndex not matched above and returns whether the
                // annotation counts as a type-use qualifier.
                val settings = secondCapture as EnhancementContext
                val type = (firstCapture as TypeWithQualifiers).type
                val annotation = p1 as AnnotationNode
                val isLazyAnnotation = annotation is LazyAnnotation
                // A lazy annotation counts at once if it is marked as type use, or if qualifiers
                // apply to type parameter bounds.
                if (isLazyAnnotation) {
                    if ((annotation as LazyAnnotation).isTypeUse ||
                        settings.applicability == QualifierApplicability.TYPE_PARAMETER_BOUNDS
                    ) {
                        return true
                    }
                }
                // Otherwise only a primitive type qualifies, and only when the annotation's Target
                // meta-annotation lists TYPE among its enum argument names.
                if (type != null) {
                    val declaration = (type as SimpleTypeNode).typeConstructor().declaration()
                    if (declaration != null && PrimitiveTypes.primitiveTypeOf(declaration) != null) {
                        val resolver = settings.qualifierResolver()
                        val target = resolver.findAnnotation(annotation, AnnotationFqNames.TARGET)
                        if (target != null) {
                            val names = resolver.enumArgumentNames(target, false)
                            if (names.any { it == "TYPE" }) {
                                return true
                            }
                        }
                    }
                }
                // Every other case, including a null type, a non-primitive type or a missing
                // Target, returns false.
                false
            }
        }
    }

    /**
     * Fills the lazy column for cases 3, 9 and 10; since invoke calls it only for these cases, the
     * last branch serves case 10.
     */
    fun populateLazyColumn(
        scope: ColumnItemScope
    ) {
        when (caseIndex) {
            3 -> {
                // Case 3 adds a single item showing the device information section for the
                // captured panel state.
                val section = DeviceInfoSection(
                    secondCapture as InfoPanelState,
                    firstCapture as DeviceInformation,
                    0
                )
                val content = ComposableLambda(
                    section,
                    true,
                    -162595440
                )
                LazyListExtensions.item(scope, content)
            }

            9 -> {
                val state = secondCapture as TemplateState
                val callbacks = firstCapture as SectionCallbacks
                val items = scope as ColumnItems
                val firstSection = TemplateSectionLambda(state, callbacks, 0)
                val firstContent = ComposableLambda(
                    firstSection,
                    true,
                    1586352321
                )
                // Case 9 adds three template sections with first arguments 3, 2 and 1, in that
                // order, and the native ad item between the first and second; the sections differ
                // only in the index given to TemplateSectionLambda.
                items.addItem(3, "label-template-group", firstContent)
                // The ad entry uses the same string for both of its first two arguments.
                items.addItem("native-ad", "native-ad", TemplateSingletons.nativeAdItem)
                val secondSection = TemplateSectionLambda(state, callbacks, 1)
                val secondContent = ComposableLambda(
                    secondSection,
                    true,
                    520577017
                )
                items.addItem(2, "label-template-group", secondContent)
                val thirdSection = TemplateSectionLambda(state, callbacks, 2)
                val thirdContent = ComposableLambda(
                    thirdSection,
                    true,
                    643480954
                )
                items.addItem(1, "label-template-group", thirdContent)
            }

            else -> {
                val entries = firstCapture as StateItemList
                val keySelector = KeySelector.instance
                val onItemClick = secondCapture as Function1<Any?, Unit>
                // The count is fixed at the size read here, so this addItems call covers exactly
                // the entries present at that moment.
                val size = entries.size
                // Keys come from IndexedItemMapper over the same entries with the shared
                // KeySelector, and content types come from ChildLayoutAction.
                val key = IndexedItemMapper(0, entries, keySelector)
                val contentType = ChildLayoutAction(entries, 14)
                val item = ItemComposable(entries, onItemClick, entries, 3)
                val content = ComposableLambda(
                    item,
                    true,
                    -1091073711
                )
                (scope as ColumnItems).addItems(size, key, contentType, content)
            }
        }
    }

    /**
     * Handles input changes for cases 14 and 15 and returns Unit.
     */
    fun onChange(
        currentValue: InputChange
    ) {
        when (caseIndex) {
            14 -> {
                val state = secondCapture as PickerState
                val field = firstCapture as InputField
                // Case 14 stores the target index computed from the field, the state and the
                // change, then reports the current index only when it differs from the committed
                // one, so an unchanged selection fires no callback.
                val index = PickerMath.computeTargetIndex(field, state, currentValue)
                state.pendingIndex.value = index
                if (state.currentIndex() != state.committedIndex()) {
                    (state.onIndexChanged.value as Function1<Any?, Unit>).invoke(state.currentIndex())
                }
            }

            else -> {
                // Case 15 passes the field's current value to the callback if one was captured; a
                // null callback is skipped.
                val callback = secondCapture as Function1<Any?, Unit>?
                callback?.invoke(Helpers.readValue(firstCapture as FieldState))
            }
        }
    }

    /**
     * Handles completion for cases 18, 21, 23 and 24. The argument may be null, and only case 21
     * acts without checking it.
     */
    fun onFailure(
        doFailure: Throwable?
    ) {
        when (caseIndex) {
            18 -> {
                if (doFailure != null) {
                    // Case 18 marks the engine as failed, but only when a Throwable is given.
                    val engine = secondCapture as Engine
                    engine.state.post(EngineStatus.FAILED)
                }
            }

            21 -> {
                // Case 21 ignores the Throwable: it trims the collected text, appends it with a
                // newline to the sink's buffer, and flushes.
                val sink = secondCapture as LogSink
                val sb = firstCapture as StringBuilder
                val text = TextFunctions.trimText(sb.toString()).toString()
                sink.buffer.append(text).append('\n')
                sink.flush()
            }

            23 -> {
                // Case 23 passes the same Throwable to both captures, second first and then first.
                if (doFailure != null) {
                    (secondCapture as M_2).a(doFailure)
                    (firstCapture as M_2).a(doFailure)
                }
            }

            else -> {
                // Case 24 does the same for its two captures, second first and then first, and
                // skips both when the Throwable is null.
                if (doFailure != null) {
                    (secondCapture as D_2).m(doFailure)
                    (firstCapture as D_2).m(doFailure)
                }
            }
        }
    }
}
