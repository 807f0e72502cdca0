/*
 * Wraps several unrelated zero-argument computations behind one function object. kind picks the
 * branch, and value is the single input that each branch casts to the type it needs. If value has
 * the wrong type for the chosen branch, that cast throws ClassCastException. The branches return
 * the value unchanged, build a database helper, resolve and check DataStore files, build
 * end-of-input messages for a JSON lexer, fetch or create a SavedStateHandlesVM, build a
 * polymorphic serial descriptor, and assemble a coroutine context for an HTTP engine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.sequence

import app.bramevel.BramevelDatabaseHelper

import androidx.datastore.core.SingleProcessDataStore
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.Empty

import app.viewmodel.ExtrasCopy
import app.viewmodel.ExtrasMap
import app.viewmodel.ViewModelEntry

import at.mkw.bramevel.App

import java.io.File
import java.util.ArrayList

import io.ktor.client.engine.HttpClientEngineBase

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.SupervisorJob

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.json.internal.AbstractJsonLexer

// Several lambda bodies in one class; [kind] selects the one that runs on invoke().
class DispatchSupplier(val kind: Int, val value: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Each call runs the chosen branch again, so branches that build objects return a new one
     * every time. Branch 2 tries to register its path again, and that fails for the same file
     * unless the path has left activeFiles in the meantime.
     */
    override fun invoke(): Any? {
        return when(kind) {
            0 -> {
                value
            }

            1 -> {
                // Builds a new helper from the application context of value, which must be an App.
                BramevelDatabaseHelper((value as App).applicationContext)
            }


            2 -> {
                // The store produces the file, which is returned only after its absolute path has
                // been reserved below.
                val file = (value as SingleProcessDataStore).produceFile()
                val absolutePath = file.absolutePath

                // Two active stores on one file are rejected. The absolute path is checked and
                // registered in activeFiles inside one block synchronized on activeFilesLock, so two
                // concurrent callers cannot both pass.
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    val set = SingleProcessDataStore.activeFiles
                    check(!set.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. " +
                                "You should either maintain your DataStore as a singleton or confirm " +
                                "that there is no two DataStore's active on the same file (by confirming " +
                                "that the scope is cancelled)."
                    }
                    // Nothing in this branch removes the path again, so it stays registered after
                    // the block ends.
                    set.add(absolutePath)
                }

                file
            }

            3 -> {
                val fileProducer = value as () -> File
                val file = fileProducer()
                // The extension is the text after the last dot, and a name with no dot gives an
                // empty string. For example, settings.preferences_pb and a.b.preferences_pb both
                // give preferences_pb, while a name of settings gives an empty string and fails
                // the check.
                val extension = file.name.substringAfterLast(".", "")
                check(extension == "preferences_pb") {
                    "File extension for file: $file does not match required extension for" +
                            " Preferences file: preferences_pb"
                }

                file
            }

            // Returns the message instead of throwing it, and embeds the lexer's whole source
            // text. Branch 5 differs only by putting that text in single quotes.
            4 -> {
                "Unexpected end of input: yet to parse ${(value as AbstractJsonLexer).source}"
            }


            5 -> {
                "Unexpected end of input: yet to parse '${(value as AbstractJsonLexer).source}'"
            }

            6 -> {
                // Gets the SavedStateHandlesVM from the owner's store, creating and storing it when missing
                val owner = value as ViewModelStoreOwner
                // The list holds a single entry that maps SavedStateHandlesVM to its initializer,
                // and the loop below walks the copied array.
                val initializerList = ArrayList<ViewModelEntry>()
                initializerList.add(ViewModelEntry(SavedStateHandlesVM::class.java))
                val initializers = initializerList.toTypedArray()
                val initializersCopy = initializers.copyOf()
                val store = owner.viewModelStore
                // Owners that supply default creation extras pass them on, and every other owner
                // gets Empty.
                val defaultExtras: ExtrasMap = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    Empty
                }
                val modelClass = SavedStateHandlesVM::class.java
                val models = store.map
                // The store is looked up by this fixed key, so an entry under it with another
                // ViewModel type counts as missing.
                val stored = models["androidx.lifecycle.internal.SavedStateHandlesVM"]
                val viewModel: ViewModel
                if (modelClass.isInstance(stored)) {
                    viewModel = stored as ViewModel
                } else {
                    val extras: ExtrasMap = ExtrasCopy(defaultExtras)
                    val key = ViewModelProvider.VIEW_MODEL_KEY
                    // Records the store key in the extras that are handed to each matching
                    // initializer.
                    extras.map.put(key, "androidx.lifecycle.internal.SavedStateHandlesVM")
                    viewModel = try {
                        var created: ViewModel? = null
                        // Every initializer for SavedStateHandlesVM runs and the last one's result is kept. If
                        // that result is null, IllegalArgumentException follows.
                        for (initializer in initializersCopy) {
                            if (initializer.viewModelClass == SavedStateHandlesVM::class.java) {
                                created = initializer.initializer(extras) as? ViewModel
                            }
                        }
                        created ?: throw IllegalArgumentException(
                            "No initializer set for given class " + SavedStateHandlesVM::class.java.name
                        )
                    } catch (e: AbstractMethodError) {
                        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
                    }
                    // The new model replaces any entry of another type under the key, and the
                    // displaced one has clear() called on it.
                    val previous = models.put("androidx.lifecycle.internal.SavedStateHandlesVM", viewModel)
                    previous?.clear()
                }
                // A stored model has already passed the isInstance check. A newly created one is
                // cast here and throws if the initializer returned some other ViewModel type.
                viewModel as SavedStateHandlesVM
            }

            7 -> {
                val serializer = value as PolymorphicSerializer<*>
                // The descriptor has two elements: type, described as a String, and value, a
                // contextual descriptor named after the base class. A base class Shape, for
                // example, gives kotlinx.serialization.Polymorphic<Shape>.
                val descriptor = buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
                    element("type", String.serializer().descriptor)
                    element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL))
                }
                val baseClass = serializer.baseClass
                // Attaches the serializer's base class to the descriptor, and that result is what
                // this branch returns.
                descriptor.withContext(baseClass)
            }

            8 -> {
                (value as SerialDescriptorImpl).hashCode()
            }

            9 -> {
                // Start 100 is above end 0, so the range is empty and iterating it yields no
                // values.
                IntRange(100, 0)
            }

            // Walks the array in index order without copying it.
            10 -> {
                (value as Array<Any?>).iterator()
            }

            11 -> {
                // The job has no parent, and as a SupervisorJob it does not cancel sibling
                // children when one child fails. The handler added next discards any uncaught
                // exception.
                val job = SupervisorJob(null)
                val context = job + CoroutineExceptionHandler { _, _ -> }
                // In the sum, elements added later replace earlier ones with the same key. The !!
                // throws NullPointerException if the engine's context holds no CoroutineName.
                val owner = value as HttpClientEngineBase
                // The engine's own context holds its name plus "-context", so "sync" gives "sync-context".
                context + owner.dispatcher + owner.coroutineContext[CoroutineName]!!
            }
            else -> (value as z4.t_2).c
        }
    }
}
