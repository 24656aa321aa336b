/*
 * Calls action with index or a neighbour, chosen by kind: 0 to 5 pass index, 6 and 8 pass index -
 * 1, and others pass index + 1.
 */
package app.ui

class IndexActionLambda(
    val index: Int,
    private val kind:Int,
    val action:(Int)->Unit,
) : () -> Any {

    override fun invoke(): Any {
        return when(kind){
            0,1,2,3,4,5->{
                action(index)
            }
            // Kinds 6 and 7 return true; the other kinds return action's Unit result.
            6->{
               action(index-1)
                true
            }
            7->{
               action(index+1)
                true
            }
            8->{
                action(  index - 1 )
            }
            else->{
                action( index + 1 )
            }
        }
    }
}
