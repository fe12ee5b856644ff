/*
 * Helpers that build HFSM tree nodes from Camera2State Kotlin classes. Each class is converted to
 * its Java class, which is the node type the tree expects.
 */
@file:JvmName("Camera2StateMachineKt")

package com.ibm.android.broadcaster.videosource.camera2

import kotlin.reflect.KClass
import tv.velbedex.hfsm.State
import tv.velbedex.hfsm.Tree

internal fun treeOf(stateClass: KClass<out Camera2State>) =
    Tree.tree<Class<out State<out Any>>>(stateClass.java)

/**
 * Same as the single-class helper, but attaches the given child nodes.
 */
internal fun treeOf(stateClass: KClass<out Camera2State>, children: Set<Tree<Class<out State<out Any>>>>) =
    Tree.tree<Class<out State<out Any>>>(stateClass.java, children)
