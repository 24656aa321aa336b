/*
 * Bundles one of many small zero-argument actions into a single function object: the integer
 * `kind` picks the branch, and `first`, `second` and `third` hold the captured values that branch
 * casts to the types it expects. `invoke` dispatches on `kind`. Some kinds compute a result
 * inline, kinds 3 to 16 other than 7 run side effects through `runAction` and return Unit, kinds
 * 17 and 21 return the Boolean from `isAnyActive`, and every kind outside 0 to 22 falls through to
 * `loadCertificates`. All fields are fixed at construction, so an instance repeats the same branch
 * on every call. Storing values in slots that do not match the branch's casts fails with a
 * ClassCastException when the instance is invoked.
 */
package app.compose.internal

import android.content.ComponentCallbacks
import android.view.View
import androidx.compose.ui.node.a_2
import appcore.ScreenNavigator
import barcode.CodeFormat
import constraints.ConstrainBlock
import constraints.ConstraintApplier
import constraints.ConstraintScope
import constraints.LayoutTarget
import dependencies.InjectedDependency
import descriptors.ClassModel
import deserialization.DeserializationContext
import dialogs.DialogActions
import dialogs.DialogJob
import dicontext.ContainerHolder
import dicore.Container
import diqualifier.Qualifier
import entries.Entry
import errors.ReflectionError
import fields.FieldDescriptor
import geometry.OffsetMath
import gestures.ScrollContainer
import input.EditorValue
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import launching.Launcher
import lazylayout.KeyIndexMap
import lazylist.IntervalContent
import lazylist.ListScrollState
import links.AnnotatedRange
import links.ClickableLink
import links.LinkTarget
import links.UrlLink
import listeners.DetachListener
import listscreen.ListActions
import listscreen.ScrollToStartJob
import measure.ChildMeasurable
import measure.CoordinatesRef
import node.AlignmentBlocks
import node.LookaheadHost
import node.LookaheadPass
import node.NodeLayoutState
import options.ChoiceItem
import parser.ParseException
import parser.ParsedObject
import platform.ComposeHostView
import platform.PlatformUriOpener
import platform.PoolingListener
import platform.UriOpener
import pooling.PoolingSupport
import protocol.SerializerProtocol
import ranges.IndexRange
import reflection.ClassBinding
import reflection.JavaClasses
import reflection.ReflectedType
import relocation.RelocationNode
import runtime.DerivedValue
import runtime.MutableValue
import scanner.ScannerSettings
import scanner.ScannerSettingsModel
import scopes.TaskScope
import selection.SelectionModel
import submission.SubmitHandler
import submission.SubmitJob
import text.LinkScope
import tls.CertificatePinning
import tls.Endpoint
import tls.SessionHandshake
import types.TypeModel
import unit.SizeMath
import wire.BaseMessageParser
import wire.MessageParser

class CapturedLambda : Lambda<Any?>, () -> Any? {
    /**
     * Branch selector shared by `invoke`, `runAction`, `isAnyActive` and `loadCertificates`. It is
     * assigned once in a constructor and never changes.
     */
    @JvmField
    val kind: Int

    /**
     * The meaning of `first`, `second` and `third` depends entirely on `kind`. The constructor
     * used must put each value in the slot that the branch later casts.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: PageState, second: Any?, third: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Stores the same three slots as the other constructors. Only the parameter order and the
     * declared MutableValue type of `second` differ, which gives each constructor a distinct JVM
     * signature.
     */
    constructor(first: Any?, third: Any?, second: MutableValue<*>, kind: Int) : super(0) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    constructor(second: Any?, first: Any?, third: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Reports whether anything is still scrollable or active, starting from true and clearing it
     * only when every checked source is idle.
     */
    fun isAnyActive(): Boolean {
        var result = true
        when (kind) {
            // Returns false only when both page states and the list state can scroll in neither
            // direction. For example, if only the second page state can scroll backward, the
            // result stays true.
            17 -> {
                val state = first as PageState
                if (!state.canScrollForward() && !state.canScrollBackward()) {
                    val other = second as PageState
                    if (!other.canScrollForward() && !other.canScrollBackward()) {
                        val listState = third as ListScrollState
                        if (!listState.canScrollForward() && !listState.canScrollBackward()) {
                            result = false
                        }
                    }
                }
                return result
            }
            else -> {
                // Any kind other than 17, which in practice is 21, returns false only when the
                // pager's scrollable is not in progress and both captured Boolean values are
                // false. Any one of them being true yields true.
                return if (!(first as PageState).scrollable.isInProgress() &&
                    !((third as DerivedValue<*>).value as Boolean) &&
                    !((second as MutableValue<*>).value as Boolean)
                ) false else result
            }
        }
    }

    override fun invoke(): Any? {
        when (kind) {
            // Reads the current content and the state's nearest index range at call time, so every
            // invocation builds a provider and key map from the latest values rather than from
            // those present at capture.
            0 -> {
                val content = (second as MutableValue<*>).value as PageContent
                val state = first as PageState
                val keyIndexMap = KeyIndexMap(state.scrollPosition.nearestRange.value as IndexRange, content)
                return PageItemProvider(state, content, third as PageItemScope, keyIndexMap)
            }
            // Both mutable values are read, and the third function is invoked, on each call, so
            // the interval content reflects their current values.
            1 -> {
                return IntervalContent(
                    (second as MutableValue<*>).value as Function<*>,
                    (first as MutableValue<*>).value as Function1<*, *>?,
                    ((third as Function0<*>).invoke() as Number).toInt(),
                )
            }
            // Computes the rectangle to bring into view, expressed relative to the scroll
            // container. A null local rect yields null. Otherwise the rect is shifted by the
            // negated offset that the container computes for it.
            2 -> {
                val node = second as RelocationNode
                val rect = RelocationNode.localRect(node, first as CoordinatesRef, third as Function0<*>)
                return if (rect != null) {
                    val container = node.container as ScrollContainer
                    // A zero viewport size means the container has not been measured and placed
                    // yet, so no meaningful offset can be computed and the call fails fast.
                    if (SizeMath.equal(container.viewportSize, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    rect.translate(OffsetMath.negate(container.computeOffset(container.viewportSize, rect)))
                } else {
                    null
                }
            }
            // These kinds exist only for their side effects, and `invoke` still has to return a
            // value, so it returns Unit.
            3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16 -> {
                runAction()
                return Unit
            }
            // Resolves an InjectedDependency from the global container's scope, using the optional
            // qualifier and parameter supplier. It throws IllegalStateException if
            // ContainerHolder.application is still null.
            7 -> {
                second as ComponentCallbacks
                val qualifier = first as Qualifier?
                val parameters = third as Function0<*>?
                val application = ContainerHolder.application
                    ?: throw IllegalStateException("KoinApplication has not been started")
                return (application.container as Container).scope.resolve(parameters, InjectedDependency::class, qualifier)
            }
            17, 21 -> return isAnyActive()
            // Finds the generic Java Type that the bound class declares for the given supertype.
            // The supertype must be a ClassModel with a Java class. That class is matched against
            // the direct superclass first and then against the implemented interfaces, and
            // ReflectionError is thrown when neither matches.
            18 -> {
                val classifier = (second as TypeModel).typeConstructor().classifier()
                if (classifier !is ClassModel) {
                    throw ReflectionError("Supertype not a class: $classifier", 1)
                }
                val superJavaClass = JavaClasses.toJavaClass(classifier)
                    ?: throw ReflectionError("Unsupported superclass of ${first as ReflectedType}: $classifier", 1)
                val binding = third as ClassBinding
                val isSuperclass = binding.jClass.superclass == superJavaClass
                val jClass = binding.jClass
                val genericSuperclass: Type? = if (isSuperclass) {
                    jClass.genericSuperclass
                } else {
                    // Java reflection returns getInterfaces and getGenericInterfaces in the same
                    // declaration order, so the index found in the first array selects the
                    // matching generic type in the second.
                    val index = jClass.interfaces.indexOf(superJavaClass)
                    if (index < 0) {
                        throw ReflectionError("No superclass of ${first as ReflectedType} in Java reflection for $classifier", 1)
                    }
                    jClass.genericInterfaces[index]
                }
                return genericSuperclass!!
            }
            // Parses one message from the byte stream, using the extension registry held by the
            // deserialization context's serializer protocol.
            19 -> {
                val parser = second as MessageParser
                val stream = first as ByteArrayInputStream
                val extensions = ((third as DeserializationContext).components.protocol as SerializerProtocol).extensions
                return (parser as BaseMessageParser).parseFrom(stream, extensions)
            }
            // Produces only the error text. For example, second "a", first "b" and a field named
            // "x" give "Attempting to assign conflicting values 'a' and 'b' to field 'x'".
            20 -> return "Attempting to assign conflicting values '$second' and '$first' to field '${(third as FieldDescriptor).name}'"
            // Computes how many pages are visible as a fraction of all pages, counting partially
            // visible edge pages only by their shown part. It stays 0 when there are no pages or
            // no current page.
            22 -> {
                val state = first as PageState
                val layoutInfo = state.layoutInfo()
                val currentPage = second as MutableValue<*>
                val hasTrailingPage = third as MutableValue<*>
                val result = layoutInfo as PageLayoutResult
                val pageCount = result.pageCount
                var fraction = 0.0f
                if (pageCount != 0) {
                    val page = currentPage.value as PageInfo?
                    if (page != null) {
                        val offset = state.offsetPixels()
                        val pageSize = (page as MeasuredPage).size
                        val leadingFraction = if (pageSize == 0) 0.0f else offset.toFloat() / pageSize
                        val visiblePages = result.visiblePages
                        val lastPage = visiblePages.last() as PageInfo
                        val viewportEnd = result.viewportEnd - result.afterPadding
                        val measuredLast = lastPage as MeasuredPage
                        val lastSize = measuredLast.size
                        if (lastSize != 0) {
                            fraction = (viewportEnd - measuredLast.offset).toFloat() / lastSize
                        }
                        val trailingFraction = 1.0f - fraction
                        // Example: 3 visible pages with no trailing page, a leading offset of 50
                        // on a 200-pixel page (0.25), and a last page at 400 of size 200 with
                        // viewportEnd 500 (0.5 shown, so 0.5 hidden) over 10 pages give (3 - 0 -
                        // 0.25 - 0.5) / 10 = 0.225. A last page of size 0 leaves fraction 0, so
                        // its trailing part counts as 1.
                        fraction = (visiblePages.size - (if (hasTrailingPage.value as Boolean) 1 else 0) - leadingFraction - trailingFraction) / result.pageCount
                    }
                }
                return fraction
            }
            else -> return loadCertificates()
        }
    }

    /**
     * Returns the certificate chain to check for pinning, cleaned by the pinning's chain cleaner
     * when one applies.
     */
    fun loadCertificates(): List<*> {
        when (kind) {
            // The cleaner is optional here: with a cleaner the given list is cleaned for the host
            // name in `third`, and without one the list is used unchanged. Each element is then
            // cast to X509Certificate, so any other element type throws.
            23 -> {
                val cleaner = (second as CertificatePinning).chainCleaner
                val certificates: List<*> = if (cleaner != null) {
                    cleaner.clean(third as String, first as List<*>)
                } else {
                    first as List<*>
                }
                return certificates.map { it as X509Certificate }
            }
            else -> {
                // Every other kind requires a chain cleaner, so a null cleaner throws. The chain
                // comes from the handshake's peer certificates and is cleaned for the endpoint
                // URL's host.
                val cleaner = (second as CertificatePinning).chainCleaner!!
                val certificates = (first as SessionHandshake).peerCertificates()
                return cleaner.clean((third as Endpoint).url.host, certificates)
            }
        }
    }

    /**
     * Runs the side effect for `kind` values 3 to 16 (except 7), as dispatched from `invoke`.
     */
    fun runAction() {
        when (kind) {
            // Opens URL links through the platform opener. Clickable links without a URL do
            // nothing here.
            3 -> {
                second as LinkScope
                val link = (first as AnnotatedRange).item as LinkTarget
                val opener = third as UriOpener
                when (link) {
                    is UrlLink -> {
                        try {
                            val url = link.url
                            (opener as PlatformUriOpener).open(url)
                        } catch (e: IllegalArgumentException) {
                            // a URL that cannot be opened is ignored
                        }
                    }
                    is ClickableLink -> Unit
                }
            }
            // Runs one lookahead placement pass for this node's children. It records each child's
            // previous place order, resets the orders, places the children with the alignment flag
            // propagated to them, and then detects children that were not placed this time. The
            // steps must run in this order, because the detection compares orders recorded before
            // placement with those written during it.
            4 -> {
                val pass = second as LookaheadPass
                val layoutState = pass.layoutState
                layoutState.nextChildPlaceOrder = 0
                // remember the previous place order of every child before placing again
                val children = layoutState.node.t()
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var childIndex = 0
                    do {
                        val child = (content[childIndex] as a_2).M.lookaheadPass!!
                        child.previousPlaceOrder = child.placeOrder
                        // Int.MAX_VALUE serves as the marker for "not placed in this pass". A
                        // child that placeChildren does not place keeps it, which the loop after
                        // placement checks for.
                        child.placeOrder = Int.MAX_VALUE
                        if (child.measuredByParent == 2) {
                            child.measuredByParent = 3
                        }
                    } while (++childIndex < childCount)
                }
                pass.forEachAlignmentOwner(AlignmentBlocks.beforeLayout)
                val layer = pass.innerCoordinator().lookahead
                // Child lookahead layers take over this layer's placing-for-alignment flag before
                // placement and are reset to false after it, so the flag holds only while
                // `placeChildren` runs.
                if (layer != null) {
                    val placing = layer.isPlacingForAlignment
                    val nodes = (third as NodeLayoutState).node.m()
                    val size = nodes.size
                    for (i in 0 until size) {
                        val childLayer = (nodes[i] as a_2).L.innerCoordinator.findLookahead()
                        if (childLayer != null) {
                            childLayer.isPlacingForAlignment = placing
                        }
                    }
                }
                (first as LookaheadHost).measureResult().placeChildren()
                if (pass.innerCoordinator().lookahead != null) {
                    val nodes = (third as NodeLayoutState).node.m()
                    val size = nodes.size
                    for (i in 0 until size) {
                        val childLayer = (nodes[i] as a_2).L.innerCoordinator.findLookahead()
                        if (childLayer != null) {
                            childLayer.isPlacingForAlignment = false
                        }
                    }
                }
                // children that were placed before but not in this pass are marked as not placed
                val placedChildren = pass.layoutState.node.t()
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val content = placedChildren.content
                    var index = 0
                    do {
                        val child = (content[index] as a_2).M.lookaheadPass!!
                        val previous = child.previousPlaceOrder
                        val current = child.placeOrder
                        // Requiring `previous != current` means a child that was already unplaced
                        // in the previous pass (previous also Int.MAX_VALUE) is not marked again.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.markNotPlaced()
                        }
                    } while (++index < placedCount)
                }
                pass.forEachAlignmentOwner(AlignmentBlocks.afterLayout)
            }
            // Detaches both listeners registered for this host view: the attach-state listener on
            // the view itself and the pooling listener in the view's pooling holder.
            5 -> {
                val view: View = second as ComposeHostView
                view.removeOnAttachStateChangeListener(first as DetachListener?)
                val listener = third as PoolingListener
                PoolingSupport.holderFor(view).listeners.remove(listener)
            }
            // Feeds every constraint block found in the measurables' parent data into the
            // applier's parsed state, then applies that state to the layout target once after the
            // loop.
            6 -> {
                val measurables = second as List<*>
                val applier = first as ConstraintApplier
                val size = measurables.size
                for (i in 0 until size) {
                    val parentData = (measurables[i] as ChildMeasurable).parentData()
                    val block = if (parentData is ConstrainBlock) parentData else null
                    if (block != null) {
                        val state = applier.state
                        val ref = block.ref
                        val key = ref.id.toString()
                        val root = state.root
                        val existing = root.find(key)
                        // A key that is missing, or that holds a non-object value, is replaced by
                        // an empty ParsedObject, so the lookup below normally finds an object for
                        // the block to write into.
                        if ((if (existing is ParsedObject) existing else null) == null) {
                            root.put(key, ParsedObject(CharArray(0)))
                        }
                        val element = root.lookup(key)
                        if (element !is ParsedObject) {
                            throw ParseException("no object found for key <$key>, found [${element.typeName()}] : $element", root)
                        }
                        block.description.invoke(ConstraintScope(ref.id, element))
                    }
                    applier.blocks.add(block)
                }
                applier.state.applyTo(third as LayoutTarget)
            }
            // Calls the `second` function first, then reports the current selection value to the
            // `first` function.
            8 -> {
                (second as Function0<*>).invoke()
                (first as Function1<Any?, *>).invoke((third as SelectionModel).selection.value)
            }
            // Passes the item when the captured flag is false and passes null when it is true.
            9 -> {
                val onChange = first as Function1<Any?, *>
                val item = third as ChoiceItem?
                onChange.invoke(if (!((second as MutableValue<*>).value as Boolean)) item else null)
            }
            // Passes the text only when it differs from `third`. For example, text "a" with
            // `third` "a" passes null.
            10 -> {
                val onChange = second as Function1<Any?, *>
                val text = first as String?
                onChange.invoke(if (text != third as String?) text else null)
            }
            11 -> {
                Launcher.launchDefault(second as TaskScope, null, null, SubmitJob(first as Entry, third as SubmitHandler, null), 3)
            }
            // Saves a copy of the current scanner settings with the chosen barcode format, then
            // closes the screen. The update happens before the navigator closes.
            12 -> {
                val model = second as ScannerSettingsModel
                val format = first as CodeFormat
                val store = model.store
                store.update((store.current() as ScannerSettings).copy(barcodeFormat = format))
                (third as ScreenNavigator).close()
            }
            // Sends the editor's plain text to the first callback, then passes false to the
            // second.
            13 -> {
                (second as Function1<Any?, *>).invoke((first as EditorValue).annotated.text)
                (third as Function1<Any?, *>).invoke(false)
            }
            14 -> {
                (second as Function1<Any?, *>).invoke(first as String?)
                (third as Function1<Any?, *>).invoke("")
            }
            // When the list is scrolled past its first item it launches a job that scrolls back to
            // the start. At index 0 it calls the fallback action instead.
            15 -> {
                val listState = second as ListScrollState
                if (listState.position.firstIndex.intValue() > 0) {
                    Launcher.launchDefault(first as TaskScope, null, null, ScrollToStartJob(listState, null), 3)
                } else {
                    (third as ListActions).fallback.invoke()
                }
            }
            else -> {
                // Sets visibility to true and runs the dialog callback synchronously, then
                // launches a DialogJob in the task scope with the same visibility callback.
                val onVisibleChange = second as Function1<Any?, *>
                onVisibleChange.invoke(true)
                (first as DialogActions).callback.invoke()
                Launcher.launchDefault(third as TaskScope, null, null, DialogJob(onVisibleChange, null), 3)
            }
        }
    }
}
