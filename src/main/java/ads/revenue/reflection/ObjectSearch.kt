/*
 * Searches a live object graph by reflection for a price, returned as micros plus a three-letter
 * currency code in a ReflectionPriceResult. A Session holds all per-search state: counters,
 * identity-based visited and discovered sets, per-class field caches and the breadth-first queue.
 * search first tries each verified path whose first step matches the root's class. It then falls
 * back to a level-by-level walk that checks nodes against candidate types before reading their
 * fields to enqueue children. Every field lookup and read is charged through chargeFieldOperation,
 * and elapsed time is checked throughout, so a limit aborts the whole search with
 * SearchAbortedException.
 */
package ads.revenue.reflection

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap

/**
 * The time source and field reader are constructor parameters, so the budget clock and the way
 * field values are read can be replaced; each Session reads nanoTime once, when it is created.
 */
internal class ObjectSearch(
    private val limits: RevenueInspectionLimits = RevenueInspectionLimits(),
    private val nanoTime: () -> Long = { System.nanoTime() },
    private val fieldReader: (Field, Any) -> Any? = fieldValueReader
) {

    // Carries only the name of the limit that stopped the search; no stack trace is captured.
    class SearchAbortedException(val reason: String) : RuntimeException(null, null, false, false)

    // all holds every kept instance field up the allowed hierarchy in priority order and is used
    // for candidate matching; traversal is the subset whose declared type could hold a reflectable
    // object and is used for expansion.
    data class ClassFields(
        val all: List<Field>,
        val traversal: List<Field>
    )

    // A queued object with its distance from the roots; roots sit at depth 0 and each expansion
    // adds one.
    data class Node(
        val value: Any,
        val depth: Int
    )

    // Pairs a field with its rank only long enough to sort; the rank is dropped afterwards.
    data class RankedField(
        val field: Field,
        val priority: Int
    )

    // Inner class, so it shares the outer limits, nanoTime and fieldReader; nothing here resets
    // its counters, sets or start time, so a Session covers one search.
    inner class Session(
        val rules: RevenueReflectionRules,
        val diagnostics: MutableList<String>?
    ) {
        /**
         * Nodes taken from the queue; validationVisits counts objects accepted by visit on
         * verified paths, and the result reports their sum.
         */
        var visitedNodes = 0
        var validationVisits = 0
        /**
         * Budgeted count of metadata visits and field reads, capped by maxFieldOperations.
         */
        var fieldOperations = 0
        var metadataFieldVisits = 0
        var fieldReads = 0
        var skippedFields = 0
        /**
         * Nodes already checked for candidates but not yet expanded; it only appears in the
         * summary.
         */
        var pendingCandidateNodes = 0
        var lastNodeType: String? = null
        var lastObjectType: String? = null
        var lastNodeDepth = 0
        /**
         * Name of the last limit hit; enqueue and visit set it without aborting, so the walk
         * continues and a LIMIT_REACHED result comes only if nothing is found.
         */
        var boundedReason: String? = null
        /**
         * Simple class name of the last reflection failure; it yields ACCESS_ERROR only when no
         * limit was recorded.
         */
        var accessType: String? = null
        val start: Long = nanoTime()
        val objectQueue = ArrayDeque<Node>()
        /**
         * Identity sets track objects by reference, so objects with custom equals or hashCode are
         * never merged; visitedObjects guards the queue, while discoveredObjects also counts
         * verified-path visits toward maxObjects.
         */
        val visitedObjects: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        val discoveredObjects: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        /**
         * classFieldsCache is keyed by runtime type; classFieldListCache is keyed by each owner
         * class, so a superclass shared by many types is scanned and charged once.
         */
        val classFieldsCache = HashMap<Class<*>, ClassFields>()
        val classFieldListCache = HashMap<Class<*>, List<Field>>()
        /**
         * Keyed by exact class name, so an instance of a subclass of a candidate type does not
         * match.
         */
        val candidatesByType = rules.candidates.groupBy { it.className }

        // Owner class name -> (field name -> position in the priority list).
        val fieldPriorities = rules.priorityFields.mapValues { (_, names) ->
            names.withIndex().associate { it.value to it.index }
        }
        /**
         * Label of the step in progress, used only in the summary line.
         */
        var currentPhase = "ROOTS"

        /**
         * Builds a result carrying the accumulated node count, field operations and elapsed time,
         * clamped to zero in case the clock reads earlier than start.
         */
        fun result(
            status: ReflectionPriceResult.Status,
            price: Long = 0,
            code: String = "",
            reason: String? = null
        ): ReflectionPriceResult {
            val nodes = visitedNodes + validationVisits
            return ReflectionPriceResult(status, price, code, rules.sdkVersion, nodes, fieldOperations, (nanoTime() - start).coerceAtLeast(0), reason)
        }

        /**
         * For example, with maxNanos 5_000_000 and start 100, this throws once nanoTime returns
         * 5_000_100 or more.
         */
        fun checkTimeBudget() {
            if ((nanoTime() - start) >= limits.maxNanos) {
                throw SearchAbortedException("MAX_TIME")
            }
        }

        /**
         * Time is checked before the count, and the counter only grows below the cap: with a cap
         * of 3, the fourth call throws and fieldOperations stays 3.
         */
        fun chargeFieldOperation() {
            checkTimeBudget()
            if (fieldOperations >= limits.maxFieldOperations) {
                throw SearchAbortedException("MAX_FIELDS")
            }
            fieldOperations++
        }

        /**
         * The lookup is charged before getDeclaredField runs; if the field is absent, that throws
         * NoSuchFieldException, which verifyPath reports by its class name.
         */
        fun findField(type: Class<*>, name: String): Field {
            currentPhase = "METADATA"
            lastObjectType = type.name
            chargeFieldOperation()
            metadataFieldVisits++
            return type.getDeclaredField(name)
        }

        fun classFields(type: Class<*>): ClassFields {
            classFieldsCache[type]?.let { return it }
            val fields = ArrayList<Field>()
            var current: Class<*>? = type
            // The walk stops at the first class rules.shouldReflect refuses, so that class's
            // fields and its ancestors' fields are left out.
            while (current != null && rules.shouldReflect(current)) {
                val owner: Class<*> = current
                currentPhase = "METADATA"
                lastObjectType = owner.name
                checkTimeBudget()
                // A class whose declaredFields throws caches an empty list, so it is not retried
                // during this session.
                val currentFields = classFieldListCache.getOrPut(owner) {
                    val declared: Array<Field> = try {
                        owner.declaredFields
                    } catch (error: Exception) {
                        accessType = error::class.java.simpleName
                        diagnostics?.addBounded("fields unavailable, type=${owner.name}, error=${accessType}")
                        emptyArray()
                    } catch (error: LinkageError) {
                        accessType = error::class.java.simpleName
                        diagnostics?.addBounded("fields unavailable, type=${owner.name}, error=${accessType}")
                        emptyArray()
                    }
                    // Static fields are dropped without counting as skipped; excluded names match
                    // by simple field name whatever the owner.
                    declared.mapNotNull { field ->
                        chargeFieldOperation()
                        metadataFieldVisits++
                        val isStatic = (field.modifiers and Modifier.STATIC) != 0
                        if (isStatic) null
                        else if (field.name in rules.excludedFields) {
                            skippedFields++
                            diagnostics?.addBounded("field excluded, owner=${owner.name}, field=${field.name}")
                            null
                        }
                        else field
                    }
                }
                fields.addAll(currentFields)
                current = owner.superclass
            }
            // Reaching null or Object is the normal end; only a stop at some other refused class
            // is logged.
            if (current != null && current != Any::class.java) {
                diagnostics?.addBounded("superclass boundary, nodeType=${type.name}, stoppedAt=${current.name}")
            }
            // Fields from the priority list keep their listed order, ahead of candidate-typed fields (100) and the rest (101).
            val ranked = fields.map { field ->
                checkTimeBudget()
                // A field listed third under its declaring class ranks 2; an unlisted field whose
                // type is a candidate class ranks 100; anything else ranks 101. The lookup uses
                // declaringClass, so names listed under a subclass do not rank inherited fields.
                RankedField(
                    field,
                    fieldPriorities[field.declaringClass.name]?.get(field.name)
                        ?: if (candidatesByType.containsKey(field.type.name)) 100 else 101
                )
            }
            // sortedBy is stable, so fields of equal rank keep their subclass-first declaration
            // order.
            val all = ranked.sortedBy { it.priority }.map { it.field }
            // Primitives and arrays are never expanded. A declared type that is refused is still
            // kept when it is not final, because such a field may hold a subclass that is allowed;
            // interfaces carry no FINAL modifier, so they are kept too.
            val traversal = all.filter { field ->
                checkTimeBudget()
                val fieldType = field.type
                val relevant = !fieldType.isPrimitive && !fieldType.isArray &&
                    (rules.shouldReflect(fieldType) || (fieldType.modifiers and Modifier.FINAL) == 0)
                if (!relevant) {
                    skippedFields++
                }
                relevant
            }
            return ClassFields(all, traversal).also { classFieldsCache[type] = it }
        }

        /**
         * Steps run in a fixed order: root exclusion, enqueue all roots, verified paths, then the
         * breadth-first walk. A match returns at once; otherwise the result prefers LIMIT_REACHED,
         * then ACCESS_ERROR, then NOT_FOUND.
         */
        fun search(roots: List<Any?>): ReflectionPriceResult {
            try {
                diagnostics?.addBounded("search budget, maxDepth=${limits.maxDepth}, maxObjects=${limits.maxObjects}, maxFields=${limits.maxFieldOperations}, maxNanos=${limits.maxNanos}")
                // Only the first root drives exclusion and verified paths; the rest only join the
                // walk. An empty list gives a null root, so no verified path applies.
                val rootObject = roots.firstOrNull()
                checkTimeBudget()
                if (rootObject?.javaClass?.name in rules.excludedRootTypes) {
                    val rootType = rootObject?.javaClass?.name
                    lastNodeType = rootType
                    lastObjectType = rootType
                    diagnostics?.addBounded("root skipped, reason=ROOT_TYPE_EXCLUDED, rootType=$lastNodeType")
                    logSummary("search skipped")
                    return result(ReflectionPriceResult.Status.NOT_FOUND, reason = "ROOT_TYPE_EXCLUDED")
                }
                // Null or refused roots are dropped inside enqueue, though they are still logged
                // here.
                roots.forEachIndexed { index, rootValue ->
                    diagnostics?.addBounded("root[$index], type=${rootValue?.javaClass?.name}, allowed=${rootValue != null && rules.shouldReflect(rootValue.javaClass)}")
                    enqueue(0, rootValue)
                }
                val activeVerifiedPaths = rules.verifiedPaths.filter {
                    it.steps.first().ownerClassName == rootObject?.javaClass?.name
                }
                if (rules.verifiedPaths.isNotEmpty() && activeVerifiedPaths.isEmpty()) {
                    diagnostics?.addBounded("verified path skipped, reason=ROOT_TYPE_NOT_SUPPORTED, rootType=${rootObject?.javaClass?.name}")
                }
                // Paths are tried in order and the first success returns; a path that fails
                // returns null and the next is tried, while a limit abort leaves the loop
                // entirely.
                activeVerifiedPaths.forEach { path ->
                    verifyPath(rootObject, path)?.let {
                        logSummary("search found")
                        return it
                    }
                }

                // Breadth-first: check every node of a level for candidates before expanding the level.
                while (objectQueue.isNotEmpty()) {
                    val level = ArrayList<Node>(objectQueue.size)
                    var levelIndex = 0
                    // Fixed before the loop, and children are only enqueued during expansion, so
                    // this pass checks exactly the current level.
                    val levelSize = objectQueue.size
                    while (levelIndex < levelSize) {
                        currentPhase = "CANDIDATES"
                        checkTimeBudget()
                        val node = objectQueue.removeFirst()
                        level += node
                        pendingCandidateNodes++
                        visitedNodes++
                        val instance = node.value
                        val depth = node.depth
                        val type = instance.javaClass
                        lastObjectType = type.name
                        lastNodeType = type.name
                        lastNodeDepth = depth
                        // Candidate matching uses all fields, not traversal, because price values
                        // sit in primitive and String fields that traversal drops.
                        candidatesByType[type.name]?.let { candidates ->
                            val fields = classFields(type).all
                            candidates.forEach { candidate ->
                                diagnostics?.addBounded("candidate, type=${candidate.className}, depth=$depth")
                                matchCandidate(instance, fields, candidate)?.let {
                                    logSummary("search found")
                                    return it
                                }
                            }
                        }
                        levelIndex++
                    }
                    // Each traversal field is read and its value queued one level deeper; a failed
                    // read yields null, which enqueue ignores.
                    for ((instance, depth) in level) {
                        currentPhase = "EXPAND"
                        val type = instance.javaClass
                        lastNodeType = type.name
                        lastObjectType = type.name
                        lastNodeDepth = depth
                        checkTimeBudget()
                        for (field in classFields(type).traversal) {
                            enqueue(depth + 1, readField(field, instance))
                        }
                        // Decremented only after a node is fully expanded, so an abort mid-level
                        // leaves the count of unexpanded nodes in the summary.
                        pendingCandidateNodes--
                    }
                }
            } catch (abort: SearchAbortedException) {
                boundedReason = abort.reason
            } catch (error: Exception) {
                accessType = error::class.java.simpleName
                diagnostics?.addBounded("search failed, error=${accessType}")
            } catch (error: LinkageError) {
                accessType = error::class.java.simpleName
                diagnostics?.addBounded("search failed, error=${accessType}")
            }

            // Every path that reaches here logs a summary, including aborts and access failures.
            logSummary("search exhausted")
            return boundedReason
                ?.let { result(ReflectionPriceResult.Status.LIMIT_REACHED, reason = it) }
                ?: accessType?.let { result(ReflectionPriceResult.Status.ACCESS_ERROR, reason = it) }
                ?: result(ReflectionPriceResult.Status.NOT_FOUND)
        }

        /**
         * The visited check comes first, so revisiting an object costs nothing and trips no limit.
         * For example, with maxDepth 3 a child at depth 4 is dropped and MAX_DEPTH recorded, but
         * other branches are still walked.
         */
        fun enqueue(depth: Int, value: Any?) {
            currentPhase = "ENQUEUE"
            checkTimeBudget()
            if (value == null || !rules.shouldReflect(value.javaClass) || value in visitedObjects) return
            if (depth > limits.maxDepth) {
                boundedReason = "MAX_DEPTH"
                return
            }
            // An object already counted by a verified path can still be queued at the cap, since
            // it adds nothing to discoveredObjects.
            if (value !in discoveredObjects && discoveredObjects.size >= limits.maxObjects) {
                boundedReason = "MAX_OBJECTS"
                return
            }
            visitedObjects.add(value)
            discoveredObjects.add(value)
            objectQueue.add(Node(value, depth))
        }

        /**
         * After the last step lastNodeDepth equals the step count, so getOrNull gives a null field
         * name there.
         */
        fun reportUnverifiedPath(path: RevenueVerifiedPath, reason: String) {
            diagnostics?.addBounded("verified path unavailable, path=${path.name}, reason=$reason, step=$lastNodeDepth, nodeType=$lastNodeType, field=${path.steps.getOrNull(lastNodeDepth)?.fieldName}")
        }

        /**
         * The read is charged before it happens, so a failing read still uses budget; any failure
         * returns null and records accessType.
         */
        fun readField(field: Field, target: Any): Any? {
            currentPhase = "READ_FIELD"
            lastObjectType = target.javaClass.name
            chargeFieldOperation()
            fieldReads++
            try {
                val value = fieldReader(field, target)
                // This extra logging runs only when diagnostics are collected, and only for
                // priority-listed fields or fields declared as android.os.IBinder.
                if (diagnostics != null) {
                    val fieldPriority = rules.priorityFields[field.declaringClass.name] ?: emptyList()
                    val fieldHasPriority = field.name in fieldPriority
                    val declaredBinder = field.type.name == "android.os.IBinder"
                    if (fieldHasPriority || declaredBinder) {
                        val targetType = value?.javaClass
                        val targetAllowed = targetType != null && rules.shouldReflect(targetType)
                        val mode = if (fieldHasPriority) "direct field" else "binder field"
                        diagnostics.addBounded("$mode, owner=${field.declaringClass.name}, field=${field.name}, declaredType=${field.type.name}, targetType=${targetType?.name}, targetSuperType=${targetType?.superclass?.name}, targetAllowed=$targetAllowed")
                    }
                }
                return value
            } catch (error: Exception) {
                accessType = error::class.java.simpleName
                diagnostics?.addBounded("field unreadable, owner=${field.declaringClass.name}, field=${field.name}, error=${accessType}")
            } catch (error: LinkageError) {
                accessType = error::class.java.simpleName
                diagnostics?.addBounded("field unreadable, owner=${field.declaringClass.name}, field=${field.name}, error=${accessType}")
            }
            return null
        }

        /**
         * Checks run in order: billing enum, then micros, then currency. For example, micros
         * 1_500_000 with currency USD yields FOUND with price 1_500_000 and code USD, while -1 or
         * usd is rejected.
         */
        fun matchCandidate(instance: Any, fields: List<Field>, candidate: RevenueCandidate): ReflectionPriceResult? {
            val typeField = candidate.impressionTypeField
            // With no billing field configured, the enum check is skipped and every instance
            // passes this stage.
            val billingAccepted = if (typeField == null) {
                true
            } else {
                val field = fields.firstOrNull { it.name == typeField }
                if (field == null) {
                    diagnostics?.addBounded("candidate rejected, reason=BILLING_FIELD_MISSING, field=$typeField")
                    false
                } else if (field.type.name != candidate.impressionTypeEnumClass) {
                    diagnostics?.addBounded("candidate rejected, reason=BILLING_CLASS_MISMATCH, field=$typeField, expected=${candidate.impressionTypeEnumClass}, actual=${field.type.name}")
                    false
                } else {
                    // The enum constant is compared by name; a null or non-enum value gives a null
                    // name.
                    val actualName = (readField(field, instance) as? Enum<*>)?.name
                    val expectedName = candidate.impressionTypeEnumName
                    (actualName == expectedName).also {
                        if (!it) diagnostics?.addBounded("candidate rejected, reason=BILLING_TYPE_MISMATCH, field=$typeField, expected=$expectedName, actual=$actualName")
                    }
                }
            }

            if (!billingAccepted) return null

            // Only fields declared as primitive long match here, not boxed Long fields.
            val micros = readFieldByNames(instance, fields, candidate.microsFields, java.lang.Long.TYPE)
            val amount = micros as? Long
            if (amount == null) {
                diagnostics?.addBounded("candidate rejected, reason=MICROS_UNREADABLE, fields=${candidate.microsFields}")
                return null
            }
            val currency = readFieldByNames(instance, fields, candidate.currencyFields, String::class.java) as? String
            if (currency == null) {
                diagnostics?.addBounded("candidate rejected, reason=CURRENCY_UNREADABLE, fields=${candidate.currencyFields}")
                return null
            }

            checkTimeBudget()
            // Accept only a non-negative amount with a three-letter upper-case currency code.
            if (amount < 0 || currency.length != 3 || currency.any { it !in 'A'..'Z' }) {
                diagnostics?.addBounded("candidate rejected, reason=INVALID_VALUE, negativeMicros=${amount < 0}, currencyLength=${currency.length}")
                return null
            }
            diagnostics?.addBounded("candidate accepted, type=${candidate.className}")
            return result(ReflectionPriceResult.Status.FOUND, amount, currency)
        }

        /**
         * Name order takes precedence over field order, and the first non-null value wins. For
         * names a and b, b is tried only when every field named a reads null or fails; same-named
         * fields at several hierarchy levels are each tried.
         */
        fun readFieldByNames(instance: Any, fields: List<Field>, names: List<String>, type: Class<*>): Any? {
            for (name in names) {
                for (field in fields) {
                    if (field.name == name && field.type == type) {
                        readField(field, instance)?.let { return it }
                    }
                }
            }
            return null
        }

        /**
         * Follows a fixed chain of fields from the root. Each step must match the owner class,
         * pass visit, share the root's class loader, find the declaring class by walking up, and
         * have the expected field shape and target type. Any mismatch logs a reason and returns
         * null, but limit aborts are rethrown.
         */
        fun verifyPath(root: Any?, path: RevenueVerifiedPath): ReflectionPriceResult? {
            if (root == null) return null
            if (root.javaClass.name != path.steps.first().ownerClassName) return null
            diagnostics?.addBounded("verified path start, path=${path.name}")
            try {
                currentPhase = "VERIFIED_PATH"
                lastNodeType = root.javaClass.name
                lastObjectType = lastNodeType
                lastNodeDepth = 0
                checkTimeBudget()
                if (path.sdkVersion != null && path.sdkVersion != rules.sdkVersion) {
                    reportUnverifiedPath(path, "SDK_VERSION_MISMATCH")
                    return null
                }
                // Classes loaded by the bootstrap loader report null, so such a root cannot be
                // verified, since every later step compares loaders with this one by identity.
                val rootClassLoader = root.javaClass.classLoader
                if (rootClassLoader == null) {
                    reportUnverifiedPath(path, "ROOT_CLASSLOADER_UNAVAILABLE")
                    return null
                }

                var current: Any = root
                path.steps.forEachIndexed { index, step ->
                    currentPhase = "VERIFIED_PATH"
                    lastNodeType = current.javaClass.name
                    lastObjectType = lastNodeType
                    lastNodeDepth = index
                    checkTimeBudget()
                    // visit uses the step index as depth, so the path counts toward the same depth
                    // and object limits as the walk.
                    if (current.javaClass.name != step.ownerClassName || !visit(index, current)) {
                        reportUnverifiedPath(path, "OWNER_TYPE_OR_BOUNDARY")
                        return null
                    }
                    if (index >= 0 && current.javaClass.classLoader !== rootClassLoader) {
                        reportUnverifiedPath(path, "OWNER_CLASSLOADER_MISMATCH")
                        return null
                    }
                    // Walk up the hierarchy while classes are allowed, looking for the declaring class.
                    var declaringClass: Class<*>? = current.javaClass
                    // The loop stops at a name match, at null, or at the first refused class; the
                    // check below tells these outcomes apart.
                    while (declaringClass != null && declaringClass.name != step.declaringClassName && rules.shouldReflect(declaringClass)) {
                        checkTimeBudget()
                        declaringClass = declaringClass.superclass
                    }
                    if (declaringClass == null || declaringClass.name != step.declaringClassName || !rules.shouldReflect(declaringClass)) {
                        reportUnverifiedPath(path, "DECLARING_CLASS_MISMATCH")
                        return null
                    }
                    if (index >= 0 && declaringClass.classLoader !== rootClassLoader) {
                        reportUnverifiedPath(path, "DECLARING_CLASSLOADER_MISMATCH")
                        return null
                    }
                    val field = findField(declaringClass, step.fieldName)
                    // The field type is compared by exact class name, so a field declared with a
                    // supertype fails.
                    if ((field.modifiers and Modifier.STATIC) != 0 ||
                        field.type.name != step.fieldTypeName ||
                        field.name in rules.excludedFields) {
                        reportUnverifiedPath(path, "FIELD_STRUCTURE_MISMATCH")
                        return null
                    }
                    val next = readField(field, current)
                    if (next == null) {
                        reportUnverifiedPath(path, "FIELD_NULL_OR_UNREADABLE")
                        return null
                    }
                    current = next
                    diagnostics?.addBounded("verified path step, path=${path.name}, owner=${declaringClass.name}, field=${field.name}, targetType=${current.javaClass.name}")
                    if (current.javaClass.name != step.targetClassName) {
                        reportUnverifiedPath(path, "TARGET_TYPE_MISMATCH")
                        return null
                    }
                    if (index >= 0 && current.javaClass.classLoader !== rootClassLoader) {
                        reportUnverifiedPath(path, "TARGET_CLASSLOADER_MISMATCH")
                        return null
                    }
                }
                lastNodeType = current.javaClass.name
                lastObjectType = lastNodeType
                lastNodeDepth = path.steps.size
                // The final object is visited at the step count as its depth, so a path with more
                // steps than maxDepth fails here and records MAX_DEPTH.
                if (!visit(path.steps.size, current)) {
                    reportUnverifiedPath(path, "CANDIDATE_BOUNDARY")
                    return null
                }
                // classFields caches this type, so the breadth-first walk can reuse the result if
                // it meets the type again.
                val fields = classFields(current.javaClass).all
                val found = matchCandidate(current, fields, path.candidate)
                if (found == null) {
                    reportUnverifiedPath(path, "INVALID_CANDIDATE")
                    return null
                }
                diagnostics?.addBounded("verified path found, path=${path.name}, sdkVersion=${rules.sdkVersion}, moduleVersion=null")
                return found
            } catch (abort: SearchAbortedException) {
                throw abort
            } catch (error: Exception) {
                reportUnverifiedPath(path, error::class.java.simpleName)
                return null
            } catch (error: LinkageError) {
                reportUnverifiedPath(path, error::class.java.simpleName)
                return null
            }
        }

        /**
         * Like enqueue, this counts the object toward maxObjects and checks depth, but it does not
         * queue the object, mark it visited, or skip objects seen before.
         */
        fun visit(depth: Int, value: Any): Boolean {
            checkTimeBudget()
            if (!rules.shouldReflect(value.javaClass)) {
                return false
            }
            if (depth > limits.maxDepth) {
                boundedReason = "MAX_DEPTH"
                return false
            }
            if (value !in discoveredObjects && discoveredObjects.size >= limits.maxObjects) {
                boundedReason = "MAX_OBJECTS"
                return false
            }
            discoveredObjects.add(value)
            validationVisits++
            return true
        }

        // The summary is always recorded, even past the diagnostics entry cap.
        fun logSummary(message: String) {
            diagnostics?.add("$message, discovered=${discoveredObjects.size}, visited=${visitedNodes + validationVisits}, pathVisits=$validationVisits, queued=${objectQueue.size}, pendingExpansion=$pendingCandidateNodes, metadataFields=$metadataFieldVisits, reads=$fieldReads, skippedFields=$skippedFields, phase=$currentPhase, nodeType=$lastNodeType, lastType=$lastObjectType, depth=$lastNodeDepth, limit=$boundedReason, accessError=$accessType")
        }
    }
}
