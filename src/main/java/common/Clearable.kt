package common

/** A fragment that drops what it holds for its view when FragmentBindingDelegate releases the binding. */
interface Clearable {
    fun clear()
}
