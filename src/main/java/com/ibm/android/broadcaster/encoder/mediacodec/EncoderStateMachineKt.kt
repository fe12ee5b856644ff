/*
 * Turns Kotlin state classes into HFSM tree nodes keyed by their Java Class, with or without
 * children, so EncoderStateMachine can describe the state hierarchy.
 */
@file:JvmName("EncoderStateMachineKt")

package com.ibm.android.broadcaster.encoder.mediacodec

import kotlin.reflect.KClass
import tv.velbedex.hfsm.State
import tv.velbedex.hfsm.Tree

@Suppress("NOTHING_TO_INLINE")
internal inline fun treeOf(stateClass: KClass<out EncoderState>, children: Set<Tree<Class<out State<out Any>>>>): Tree<Class<out State<out Any>>> = Tree.tree<Class<out State<out Any>>>(stateClass.java, children)

@Suppress("NOTHING_TO_INLINE")
internal inline fun treeOf(stateClass: KClass<out EncoderState>): Tree<Class<out State<out Any>>> = Tree.tree<Class<out State<out Any>>>(stateClass.java)
